package be.teltalia.tuut;

public final class R {
    public static final class attr {
        public static final int dragndrop_background=0x7f010003;
        public static final int expanded_height=0x7f010001;
        public static final int grabber=0x7f010002;
        public static final int normal_height=0x7f010000;
        public static final int remove_mode=0x7f010004;
    }
    public static final class color {
        public static final int tuut_button_background_active=0x7f07000a;
        public static final int tuut_button_background_passive=0x7f070009;
        public static final int tuut_button_bottom_background=0x7f07000c;
        public static final int tuut_button_text=0x7f070008;
        public static final int tuut_button_top_background=0x7f07000b;
        public static final int tuut_campaign_button_active=0x7f07000e;
        public static final int tuut_display_digits=0x7f070002;
        public static final int tuut_gray=0x7f070001;
        public static final int tuut_green=0x7f070000;
        public static final int tuut_info_button_active=0x7f07000d;
        public static final int tuut_license_text=0x7f070006;
        public static final int tuut_license_text_link=0x7f070007;
        public static final int tuut_meter_button_active=0x7f07000f;
        public static final int tuut_progress_bar=0x7f070003;
        public static final int tuut_text=0x7f070004;
        public static final int tuut_text_link=0x7f070005;
    }
    public static final class drawable {
        public static final int answer_button=0x7f020000;
        public static final int answer_button_background_active=0x7f020001;
        public static final int answer_button_background_passive=0x7f020002;
        public static final int back_button=0x7f020003;
        public static final int back_circle=0x7f020004;
        public static final int background=0x7f020005;
        public static final int button_active=0x7f020006;
        public static final int button_passive=0x7f020007;
        public static final int campaign_button=0x7f020008;
        public static final int campaign_button_active=0x7f020009;
        public static final int campaign_button_background=0x7f02000a;
        public static final int campaign_button_passive=0x7f02000b;
        public static final int display=0x7f02000c;
        public static final int front_circle=0x7f02000d;
        public static final int gauge_button=0x7f02000e;
        public static final int ic_launcher=0x7f02000f;
        public static final int info_button=0x7f020010;
        public static final int info_button_active=0x7f020011;
        public static final int info_button_background=0x7f020012;
        public static final int info_button_passive=0x7f020013;
        public static final int lne=0x7f020014;
        public static final int logo=0x7f020015;
        public static final int meter_button=0x7f020016;
        public static final int meter_button_active=0x7f020017;
        public static final int meter_button_background=0x7f020018;
        public static final int meter_button_passive=0x7f020019;
        public static final int one=0x7f02001a;
        public static final int pattern=0x7f02001b;
        public static final int pointer=0x7f02001c;
        public static final int result1=0x7f02001d;
        public static final int result2=0x7f02001e;
        public static final int result3=0x7f02001f;
        public static final int result4=0x7f020020;
        public static final int result5=0x7f020021;
        public static final int scale=0x7f020022;
        public static final int separator=0x7f020023;
        public static final int splashscreen=0x7f020024;
        public static final int tik_background=0x7f020025;
        public static final int timepicker_down_btn=0x7f020026;
        public static final int timepicker_down_disabled=0x7f020027;
        public static final int timepicker_down_disabled_focused=0x7f020028;
        public static final int timepicker_down_normal=0x7f020029;
        public static final int timepicker_down_pressed=0x7f02002a;
        public static final int timepicker_down_selected=0x7f02002b;
        public static final int timepicker_input=0x7f02002c;
        public static final int timepicker_input_disabled=0x7f02002d;
        public static final int timepicker_input_normal=0x7f02002e;
        public static final int timepicker_input_pressed=0x7f02002f;
        public static final int timepicker_input_selected=0x7f020030;
        public static final int timepicker_up_btn=0x7f020031;
        public static final int timepicker_up_disabled=0x7f020032;
        public static final int timepicker_up_disabled_focused=0x7f020033;
        public static final int timepicker_up_normal=0x7f020034;
        public static final int timepicker_up_pressed=0x7f020035;
        public static final int timepicker_up_selected=0x7f020036;
        public static final int two=0x7f020037;
    }
    public static final class id {
        public static final int advice_holder=0x7f05000b;
        public static final int advice_image=0x7f050012;
        public static final int advice_text=0x7f050013;
        public static final int advice_title=0x7f050011;
        public static final int button_bar=0x7f05000c;
        public static final int decrement=0x7f050010;
        public static final int fling=0x7f050001;
        public static final int gauge_button=0x7f050008;
        public static final int gauge_holder=0x7f050007;
        public static final int hour=0x7f050014;
        public static final int increment=0x7f05000e;
        public static final int license=0x7f050006;
        public static final int list_grabber=0x7f050005;
        public static final int meter_button=0x7f05000d;
        public static final int minute=0x7f050015;
        public static final int none=0x7f050000;
        public static final int question_holder=0x7f05000a;
        public static final int second=0x7f050016;
        public static final int slide=0x7f050002;
        public static final int slideLeft=0x7f050004;
        public static final int slideRight=0x7f050003;
        public static final int timeoutPicker=0x7f050017;
        public static final int timepicker_input=0x7f05000f;
        public static final int tooltip=0x7f050009;
    }
    public static final class layout {
        public static final int activity_about=0x7f030000;
        public static final int main=0x7f030001;
        public static final int number_picker=0x7f030002;
        public static final int result_advice=0x7f030003;
        public static final int result_question=0x7f030004;
        public static final int splashscreen=0x7f030005;
        public static final int timeout_picker=0x7f030006;
        public static final int timeout_picker_dialog=0x7f030007;
    }
    public static final class raw {
        public static final int chirp_low=0x7f040000;
        public static final int hmlu=0x7f040001;
    }
    public static final class string {
        public static final int about=0x7f060011;
        public static final int advice_1_text=0x7f060006;
        public static final int advice_1_title=0x7f060005;
        public static final int advice_2_text=0x7f060008;
        public static final int advice_2_title=0x7f060007;
        public static final int advice_3_text=0x7f06000a;
        public static final int advice_3_title=0x7f060009;
        public static final int advice_4_text=0x7f06000c;
        public static final int advice_4_title=0x7f06000b;
        public static final int advice_5_text=0x7f06000e;
        public static final int advice_5_title=0x7f06000d;
        public static final int app_name=0x7f060010;
        public static final int back=0x7f060014;
        public static final int button_close=0x7f060000;
        public static final int button_homepage=0x7f060002;
        public static final int button_license=0x7f060001;
        public static final int image_logo=0x7f06000f;
        public static final int info=0x7f060012;
        public static final int license=0x7f06001b;
        public static final int result_answer_1=0x7f060016;
        public static final int result_answer_2=0x7f060017;
        public static final int result_answer_3=0x7f060018;
        public static final int result_answer_4=0x7f060019;
        public static final int result_answer_5=0x7f06001a;
        public static final int result_question=0x7f060015;
        public static final int sound_meter=0x7f060013;
        public static final int tap_to_start=0x7f06001c;
        public static final int timeout_cancel=0x7f060004;
        public static final int timeout_set=0x7f060003;
    }
    public static final class style {
        public static final int Help=0x7f080005;
        public static final int License=0x7f080006;
        public static final int ResultAnswerButton=0x7f080003;
        public static final int Separator=0x7f080004;
        public static final int SplashScreen=0x7f080001;
        public static final int Theme_NietNaarDeTuut=0x7f080000;
        public static final int TuutText=0x7f080002;
    }
    public static final class styleable {
        public static final int[] TouchListView={
            0x7f010000, 0x7f010001, 0x7f010002, 0x7f010003,
            0x7f010004
        };
        public static final int TouchListView_dragndrop_background=3;
        public static final int TouchListView_expanded_height=1;
        public static final int TouchListView_grabber=2;
        public static final int TouchListView_normal_height=0;
        public static final int TouchListView_remove_mode=4;
    }
}
