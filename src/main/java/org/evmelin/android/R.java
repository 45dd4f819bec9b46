package org.evmelin.android;

public final class R {
    public static final class attr {
        public static final int dragndrop_background = 2130771971;
        public static final int expanded_height = 2130771969;
        public static final int grabber = 2130771970;
        public static final int normal_height = 2130771968;
        public static final int remove_mode = 2130771972;
    }
    public static final class color {
        public static final int tuut_button_background_active = 2131165194;
        public static final int tuut_button_background_passive = 2131165193;
        public static final int tuut_button_bottom_background = 2131165196;
        public static final int tuut_button_text = 2131165192;
        public static final int tuut_button_top_background = 2131165195;
        public static final int tuut_campaign_button_active = 2131165198;
        public static final int tuut_display_digits = 2131165186;
        public static final int tuut_gray = 2131165185;
        public static final int tuut_green = 2131165184;
        public static final int tuut_info_button_active = 2131165197;
        public static final int tuut_license_text = 2131165190;
        public static final int tuut_license_text_link = 2131165191;
        public static final int tuut_meter_button_active = 2131165199;
        public static final int tuut_progress_bar = 2131165187;
        public static final int tuut_text = 2131165188;
        public static final int tuut_text_link = 2131165189;
    }
    public static final class drawable {
        public static final int answer_button = 2130837504;
        public static final int answer_button_background_active = 2130837505;
        public static final int answer_button_background_passive = 2130837506;
        public static final int back_button = 2130837507;
        public static final int back_circle = 2130837508;
        public static final int background = 2130837509;
        public static final int button_active = 2130837510;
        public static final int button_passive = 2130837511;
        public static final int campaign_button = 2130837512;
        public static final int campaign_button_active = 2130837513;
        public static final int campaign_button_background = 2130837514;
        public static final int campaign_button_passive = 2130837515;
        public static final int display = 2130837516;
        public static final int front_circle = 2130837517;
        public static final int gauge_button = 2130837518;
        public static final int ic_launcher = 2130837519;
        public static final int info_button = 2130837520;
        public static final int info_button_active = 2130837521;
        public static final int info_button_background = 2130837522;
        public static final int info_button_passive = 2130837523;
        public static final int lne = 2130837524;
        public static final int logo = 2130837525;
        public static final int meter_button = 2130837526;
        public static final int meter_button_active = 2130837527;
        public static final int meter_button_background = 2130837528;
        public static final int meter_button_passive = 2130837529;
        public static final int one = 2130837530;
        public static final int pattern = 2130837531;
        public static final int pointer = 2130837532;
        public static final int result1 = 2130837533;
        public static final int result2 = 2130837534;
        public static final int result3 = 2130837535;
        public static final int result4 = 2130837536;
        public static final int result5 = 2130837537;
        public static final int scale = 2130837538;
        public static final int separator = 2130837539;
        public static final int splashscreen = 2130837540;
        public static final int tik_background = 2130837541;
        public static final int timepicker_down_btn = 2130837542;
        public static final int timepicker_down_disabled = 2130837543;
        public static final int timepicker_down_disabled_focused = 2130837544;
        public static final int timepicker_down_normal = 2130837545;
        public static final int timepicker_down_pressed = 2130837546;
        public static final int timepicker_down_selected = 2130837547;
        public static final int timepicker_input = 2130837548;
        public static final int timepicker_input_disabled = 2130837549;
        public static final int timepicker_input_normal = 2130837550;
        public static final int timepicker_input_pressed = 2130837551;
        public static final int timepicker_input_selected = 2130837552;
        public static final int timepicker_up_btn = 2130837553;
        public static final int timepicker_up_disabled = 2130837554;
        public static final int timepicker_up_disabled_focused = 2130837555;
        public static final int timepicker_up_normal = 2130837556;
        public static final int timepicker_up_pressed = 2130837557;
        public static final int timepicker_up_selected = 2130837558;
        public static final int two = 2130837559;
    }
    public static final class id {
        public static final int advice_holder = 2131034123;
        public static final int advice_image = 2131034130;
        public static final int advice_text = 2131034131;
        public static final int advice_title = 2131034129;
        public static final int button_bar = 2131034124;
        public static final int decrement = 2131034128;
        public static final int fling = 2131034113;
        public static final int gauge_button = 2131034120;
        public static final int gauge_holder = 2131034119;
        public static final int hour = 2131034132;
        public static final int increment = 2131034126;
        public static final int license = 2131034118;
        public static final int list_grabber = 2131034117;
        public static final int meter_button = 2131034125;
        public static final int minute = 2131034133;
        public static final int none = 2131034112;
        public static final int question_holder = 2131034122;
        public static final int second = 2131034134;
        public static final int slide = 2131034114;
        public static final int slideLeft = 2131034116;
        public static final int slideRight = 2131034115;
        public static final int timeoutPicker = 2131034135;
        public static final int timepicker_input = 2131034127;
        public static final int tooltip = 2131034121;
    }
    public static final class layout {
        public static final int activity_about = 2130903040;
        public static final int main = 2130903041;
        public static final int number_picker = 2130903042;
        public static final int result_advice = 2130903043;
        public static final int result_question = 2130903044;
        public static final int splashscreen = 2130903045;
        public static final int timeout_picker = 2130903046;
        public static final int timeout_picker_dialog = 2130903047;
    }
    public static final class raw {
        public static final int chirp_low = 2130968576;
        public static final int hmlu = 2130968577;
    }
    public static final class string {
        public static final int about = 2131099665;
        public static final int advice_1_text = 2131099654;
        public static final int advice_1_title = 2131099653;
        public static final int advice_2_text = 2131099656;
        public static final int advice_2_title = 2131099655;
        public static final int advice_3_text = 2131099658;
        public static final int advice_3_title = 2131099657;
        public static final int advice_4_text = 2131099660;
        public static final int advice_4_title = 2131099659;
        public static final int advice_5_text = 2131099662;
        public static final int advice_5_title = 2131099661;
        public static final int app_name = 2131099664;
        public static final int back = 2131099668;
        public static final int button_close = 2131099648;
        public static final int button_homepage = 2131099650;
        public static final int button_license = 2131099649;
        public static final int image_logo = 2131099663;
        public static final int info = 2131099666;
        public static final int license = 2131099675;
        public static final int result_answer_1 = 2131099670;
        public static final int result_answer_2 = 2131099671;
        public static final int result_answer_3 = 2131099672;
        public static final int result_answer_4 = 2131099673;
        public static final int result_answer_5 = 2131099674;
        public static final int result_question = 2131099669;
        public static final int sound_meter = 2131099667;
        public static final int tap_to_start = 2131099676;
        public static final int timeout_cancel = 2131099652;
        public static final int timeout_set = 2131099651;
    }
    public static final class style {
        public static final int Help = 2131230725;
        public static final int License = 2131230726;
        public static final int ResultAnswerButton = 2131230723;
        public static final int Separator = 2131230724;
        public static final int SplashScreen = 2131230721;
        public static final int Theme_NietNaarDeTuut = 2131230720;
        public static final int TuutText = 2131230722;
    }
    public static final class styleable {
        public static final int[] TouchListView = { 2130771968, 2130771969, 2130771970, 2130771971, 2130771972 };
        public static final int TouchListView_dragndrop_background = 3;
        public static final int TouchListView_expanded_height = 1;
        public static final int TouchListView_grabber = 2;
        public static final int TouchListView_normal_height = 0;
        public static final int TouchListView_remove_mode = 4;
    }
}
