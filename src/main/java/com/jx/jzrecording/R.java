package com.jx.jzrecording;

public final class R {
    private R() {}

    public static final class anim {
        public static final int chrysanthemum_loading = 2130771992;

        public static final int close_bottom_center = 2130771993;

        public static final int close_bottom_right = 2130771994;

        public static final int close_top_center = 2130771995;

        public static final int close_top_right = 2130771996;

        public static final int open_bottom_center = 2130772005;

        public static final int open_bottom_right = 2130772006;

        public static final int open_top_center = 2130772007;

        public static final int open_top_right = 2130772008;

        public static final int pickerview_dialog_scale_in = 2130772009;

        public static final int pickerview_dialog_scale_out = 2130772010;

        public static final int pickerview_slide_in_bottom = 2130772011;

        public static final int pickerview_slide_out_bottom = 2130772012;

        public static final int slide_out_left = 2130772013;

        public static final int slide_out_right = 2130772014;

        private anim() {}
    }

    public static final class attr {
        public static final int clip_background = 2130903209;

        public static final int horInterval = 2130903452;

        public static final int horPadding = 2130903453;

        public static final int horizontal_line_color = 2130903455;

        public static final int horizontal_line_count = 2130903456;

        public static final int horizontal_line_item_margin = 2130903457;

        public static final int horizontal_line_orientation = 2130903458;

        public static final int horizontal_line_ratio = 2130903459;

        public static final int isSelector = 2130903488;

        public static final int itemTextSize = 2130903514;

        public static final int normal_drawable = 2130903727;

        public static final int normal_textColor = 2130903728;

        public static final int round_as_circle = 2130903799;

        public static final int round_corner = 2130903800;

        public static final int round_corner_bottom_left = 2130903801;

        public static final int round_corner_bottom_right = 2130903802;

        public static final int round_corner_top_left = 2130903803;

        public static final int round_corner_top_right = 2130903804;

        public static final int selected_drawable = 2130903816;

        public static final int selected_textColor = 2130903817;

        public static final int stroke_color = 2130903870;

        public static final int stroke_width = 2130903871;

        public static final int verInterval = 2130904016;

        public static final int verPadding = 2130904017;

        public static final int wheelview_dividerColor = 2130904028;

        public static final int wheelview_dividerWidth = 2130904029;

        public static final int wheelview_gravity = 2130904030;

        public static final int wheelview_lineSpacingMultiplier = 2130904031;

        public static final int wheelview_textColorCenter = 2130904032;

        public static final int wheelview_textColorOut = 2130904033;

        public static final int wheelview_textSize = 2130904034;

        private attr() {}
    }

    public static final class color {
        public static final int QQContent = 2131034112;

        public static final int QQNumber = 2131034113;

        public static final int another_black = 2131034143;

        public static final int background_color = 2131034144;

        public static final int black = 2131034149;

        public static final int black_1 = 2131034150;

        public static final int black_2 = 2131034151;

        public static final int black_3 = 2131034152;

        public static final int black_4 = 2131034153;

        public static final int blue_1 = 2131034154;

        public static final int blue_2 = 2131034155;

        public static final int blue_shallow = 2131034156;

        public static final int brand_color = 2131034157;

        public static final int brown = 2131034164;

        public static final int brown_shallow = 2131034165;

        public static final int brown_thin = 2131034166;

        public static final int code_text_selector = 2131034174;

        public static final int deep_blue_shallow = 2131034175;

        public static final int dl_first_start_content = 2131034218;

        public static final int font_color = 2131034221;

        public static final int format_dialog_text_selector = 2131034224;

        public static final int gray_1 = 2131034225;

        public static final int gray_3 = 2131034226;

        public static final int gray_4 = 2131034227;

        public static final int gray_6 = 2131034228;

        public static final int gray_7 = 2131034229;

        public static final int green_shallow = 2131034230;

        public static final int line_color = 2131034241;

        public static final int list_next_no = 2131034242;

        public static final int list_next_yes = 2131034243;

        public static final int main_fg_text = 2131034244;

        public static final int main_tab_color = 2131034245;

        public static final int mine_id_gray = 2131034280;

        public static final int mine_pay_1 = 2131034281;

        public static final int mine_pay_btn_1 = 2131034282;

        public static final int mine_pay_btn_2 = 2131034283;

        public static final int minor_text = 2131034284;

        public static final int more_line_color = 2131034285;

        public static final int music_bigpoint = 2131034337;

        public static final int music_point = 2131034338;

        public static final int music_progress = 2131034339;

        public static final int no_all_black = 2131034340;

        public static final int no_very_gray = 2131034341;

        public static final int pickerview_bgColor_overlay = 2131034345;

        public static final int pickerview_topbar_title = 2131034346;

        public static final int purple_200 = 2131034355;

        public static final int purple_500 = 2131034356;

        public static final int purple_700 = 2131034357;

        public static final int rb_text_sound_source = 2131034359;

        public static final int select_all_text_selector = 2131034366;

        public static final int select_home_rdtext_selector = 2131034367;

        public static final int send_no = 2131034368;

        public static final int send_yes = 2131034369;

        public static final int small_ball_gray = 2131034370;

        public static final int teal_200 = 2131034377;

        public static final int transparent = 2131034382;

        public static final int white = 2131034383;

        public static final int yellow_shallow = 2131034384;

        private color() {}
    }

    public static final class dimen {
        public static final int goods_item_text = 2131099795;

        public static final int horInterval = 2131099803;

        public static final int pickerview_textsize = 2131100060;

        public static final int pickerview_topbar_height = 2131100061;

        public static final int pickerview_topbar_title_textsize = 2131100062;

        public static final int stroke_width = 2131100063;

        private dimen() {}
    }

    public static final class drawable {
        public static final int alipay_icon = 2131165270;

        public static final int audio_search_status = 2131165271;

        public static final int back_b = 2131165274;

        public static final int back_before_bg = 2131165275;

        public static final int back_before_icon = 2131165276;

        public static final int back_root_bg = 2131165277;

        public static final int back_root_icon = 2131165278;

        public static final int banner1 = 2131165279;

        public static final int banner2 = 2131165280;

        public static final int be_identify = 2131165281;

        public static final int bg_all_corner_16_90gradient = 2131165282;

        public static final int bg_all_corners_10_black = 2131165283;

        public static final int bg_all_corners_10_gray = 2131165284;

        public static final int bg_all_corners_10_gray_half_transparency = 2131165285;

        public static final int bg_all_corners_10_red = 2131165286;

        public static final int bg_all_corners_10_red_boder = 2131165287;

        public static final int bg_all_corners_10_shadow = 2131165288;

        public static final int bg_all_corners_10_white = 2131165289;

        public static final int bg_all_corners_10_white_search = 2131165290;

        public static final int bg_all_corners_12_bottom_left = 2131165291;

        public static final int bg_all_corners_12_bottom_right = 2131165292;

        public static final int bg_all_corners_12_fcfeff = 2131165293;

        public static final int bg_all_corners_12_gray = 2131165294;

        public static final int bg_all_corners_12_shallow_black = 2131165295;

        public static final int bg_all_corners_12_top_left = 2131165296;

        public static final int bg_all_corners_12_top_right = 2131165297;

        public static final int bg_all_corners_12_white = 2131165298;

        public static final int bg_all_corners_14_blue = 2131165299;

        public static final int bg_all_corners_14_gray = 2131165300;

        public static final int bg_all_corners_15_gray = 2131165301;

        public static final int bg_all_corners_15_purple = 2131165302;

        public static final int bg_all_corners_15_white = 2131165303;

        public static final int bg_all_corners_16_gradient_top = 2131165304;

        public static final int bg_all_corners_16_white = 2131165305;

        public static final int bg_all_corners_17_gray = 2131165306;

        public static final int bg_all_corners_19_gray_boder = 2131165307;

        public static final int bg_all_corners_20_black = 2131165308;

        public static final int bg_all_corners_20_blue = 2131165309;

        public static final int bg_all_corners_20_gray = 2131165310;

        public static final int bg_all_corners_20_red = 2131165311;

        public static final int bg_all_corners_20_white = 2131165312;

        public static final int bg_all_corners_22_red_full = 2131165313;

        public static final int bg_all_corners_22_red_w = 2131165314;

        public static final int bg_all_corners_2_blue = 2131165315;

        public static final int bg_all_corners_39_red = 2131165316;

        public static final int bg_all_corners_6_blue = 2131165317;

        public static final int bg_all_corners_6_gray = 2131165318;

        public static final int bg_all_corners_6_purple = 2131165319;

        public static final int bg_all_corners_6_white = 2131165320;

        public static final int bg_all_corners_6_white_stroke = 2131165321;

        public static final int bg_all_corners_transparent_12 = 2131165322;

        public static final int bg_big_toast = 2131165323;

        public static final int bg_big_toast_bottom_coners = 2131165324;

        public static final int bg_big_toast_top_coners = 2131165325;

        public static final int bg_btn_all_corners_17_green_gradient = 2131165326;

        public static final int bg_buy_time_gradient = 2131165328;

        public static final int bg_corner_12_gradient_blue = 2131165329;

        public static final int bg_dialog_bottom_left_corners_12 = 2131165330;

        public static final int bg_dialog_bottom_right_corners_12 = 2131165331;

        public static final int bg_dialog_common_12 = 2131165332;

        public static final int bg_dialog_common_all_corners_12 = 2131165333;

        public static final int bg_gradient_compare_btn = 2131165334;

        public static final int bg_gradient_main_audio_to_text = 2131165335;

        public static final int bg_gradient_main_more_function = 2131165336;

        public static final int bg_gradient_main_noise_reduction = 2131165337;

        public static final int bg_gradient_main_privacy = 2131165338;

        public static final int bg_gradient_main_record = 2131165339;

        public static final int bg_gradient_real_time_main = 2131165340;

        public static final int bg_left_to_right_purple2_gradient = 2131165341;

        public static final int bg_left_to_right_purple_gradient = 2131165342;

        public static final int bg_red_gradient = 2131165343;

        public static final int bg_share_cancel = 2131165344;

        public static final int bg_text_n = 2131165345;

        public static final int bg_text_s = 2131165346;

        public static final int bg_to_bottom_purple_gradient_corners_12 = 2131165347;

        public static final int bg_toast = 2131165348;

        public static final int bg_toast_corners_8 = 2131165349;

        public static final int bg_toast_error = 2131165350;

        public static final int bg_top_corners10 = 2131165351;

        public static final int bg_top_corners_12_ashen = 2131165352;

        public static final int bg_top_corners_12_gray = 2131165353;

        public static final int bg_top_corners_12_not_very_gray = 2131165354;

        public static final int bg_top_corners_12_purple = 2131165355;

        public static final int bg_top_corners_12_to_bottom_gradient = 2131165356;

        public static final int bg_top_corners_12_white = 2131165357;

        public static final int bg_top_corners_12_white_shadow = 2131165358;

        public static final int bg_top_corners_16_purple = 2131165359;

        public static final int bg_top_corners_16_white = 2131165360;

        public static final int bg_top_double_gradient = 2131165361;

        public static final int bg_top_double_gradient_corners_12 = 2131165362;

        public static final int bg_top_to_bottom_gradient_top_corner_12 = 2131165363;

        public static final int bg_top_to_bottom_purple_gradient = 2131165364;

        public static final int bg_top_to_bottom_transition_gradient = 2131165365;

        public static final int bg_white_all_corners_26 = 2131165366;

        public static final int bg_white_all_corners_26_shadow = 2131165367;

        public static final int big_cancel = 2131165369;

        public static final int blue_sure = 2131165371;

        public static final int bodian_icon = 2131165372;

        public static final int bottom_left = 2131165373;

        public static final int bottom_right = 2131165374;

        public static final int btn_no = 2131165379;

        public static final int btn_switch = 2131165384;

        public static final int btn_switch_private_record = 2131165385;

        public static final int btn_yes = 2131165386;

        public static final int cancel_btn = 2131165387;

        public static final int cancel_circular = 2131165388;

        public static final int canel_btn = 2131165389;

        public static final int check_select = 2131165390;

        public static final int check_song_selector = 2131165391;

        public static final int children_file = 2131165392;

        public static final int close = 2131165393;

        public static final int compeny = 2131165394;

        public static final int conversion_error = 2131165395;

        public static final int convert_copy_text_able = 2131165396;

        public static final int convert_copy_text_unable = 2131165397;

        public static final int converting_copy_text = 2131165398;

        public static final int converting_pic = 2131165399;

        public static final int copy_icon = 2131165400;

        public static final int copy_text = 2131165401;

        public static final int crcle_of_friends = 2131165402;

        public static final int cut_audio_first = 2131165403;

        public static final int cut_audio_second = 2131165404;

        public static final int cut_audio_three = 2131165405;

        public static final int delete_btn_d = 2131165406;

        public static final int delete_icon = 2131165407;

        public static final int delete_permission_selector = 2131165408;

        public static final int delete_text_dw = 2131165409;

        public static final int denoise_play_selector = 2131165410;

        public static final int dialog_background = 2131165416;

        public static final int dialog_bg = 2131165417;

        public static final int dialog_bg_corner16_270gradient = 2131165418;

        public static final int dialog_box = 2131165419;

        public static final int dialog_gray_background = 2131165420;

        public static final int dialog_layout = 2131165421;

        public static final int down_arrow = 2131165422;

        public static final int dra_cancel_btn = 2131165423;

        public static final int dra_dialog = 2131165424;

        public static final int draw_msg_view = 2131165425;

        public static final int email_icon = 2131165426;

        public static final int et_code_error_bg = 2131165427;

        public static final int et_code_n_bg = 2131165428;

        public static final int et_drawable_line = 2131165429;

        public static final int et_thumb = 2131165430;

        public static final int fg_btn_vip_bg = 2131165431;

        public static final int fg_refresh = 2131165432;

        public static final int file_trash = 2131165433;

        public static final int float_window = 2131165434;

        public static final int float_window_hide_left = 2131165435;

        public static final int float_window_hide_right = 2131165436;

        public static final int format_dialog_item_text_selector = 2131165437;

        public static final int get_voice_img_corners = 2131165438;

        public static final int good_logo = 2131165439;

        public static final int headphones = 2131165441;

        public static final int hint_float_image = 2131165442;

        public static final int hint_help = 2131165443;

        public static final int home_top = 2131165444;

        public static final int ic_del_big = 2131165446;

        public static final int ic_delete = 2131165447;

        public static final int ic_delete_shallow = 2131165448;

        public static final int ic_edit = 2131165451;

        public static final int ic_launcher_foreground = 2131165453;

        public static final int ic_more = 2131165454;

        public static final int ic_music = 2131165459;

        public static final int ic_pause = 2131165460;

        public static final int ic_pause_blue = 2131165461;

        public static final int ic_play = 2131165462;

        public static final int ic_play_blue = 2131165463;

        public static final int ic_playing = 2131165464;

        public static final int ic_record = 2131165465;

        public static final int ic_search_gray = 2131165466;

        public static final int ic_serch = 2131165467;

        public static final int ic_set = 2131165468;

        public static final int ic_sort = 2131165469;

        public static final int ic_txt = 2131165470;

        public static final int ic_video = 2131165471;

        public static final int icon_add = 2131165472;

        public static final int icon_copy_text = 2131165473;

        public static final int icon_mute = 2131165474;

        public static final int icon_set_mute = 2131165475;

        public static final int img = 2131165476;

        public static final int img_1 = 2131165477;

        public static final int img_2 = 2131165478;

        public static final int img_3 = 2131165479;

        public static final int img_4 = 2131165480;

        public static final int imusic_icon = 2131165481;

        public static final int instructions = 2131165482;

        public static final int kefu_icon = 2131165483;

        public static final int kg_gainian_icon = 2131165484;

        public static final int kuaimusic_icon = 2131165486;

        public static final int kugou_icon = 2131165487;

        public static final int kuwo_icon = 2131165488;

        public static final int link = 2131165489;

        public static final int loading = 2131165490;

        public static final int login_bg = 2131165491;

        public static final int login_bg_1 = 2131165492;

        public static final int login_selector = 2131165493;

        public static final int main_file_n = 2131165494;

        public static final int main_file_s = 2131165495;

        public static final int main_home_n = 2131165496;

        public static final int main_home_s = 2131165497;

        public static final int main_mine_n = 2131165498;

        public static final int main_mine_s = 2131165499;

        public static final int md_seekbar_listen_drawable = 2131165510;

        public static final int md_seekbar_thumb = 2131165511;

        public static final int mic_logo = 2131165512;

        public static final int mine_about_us = 2131165513;

        public static final int mine_add_qgroup = 2131165514;

        public static final int mine_duration_icon = 2131165515;

        public static final int mine_exchange_center = 2131165516;

        public static final int mine_kefu = 2131165517;

        public static final int mine_pay_bg = 2131165518;

        public static final int mine_pic_avatar = 2131165519;

        public static final int mine_setting_icon = 2131165520;

        public static final int mine_share_friend = 2131165521;

        public static final int mine_svip = 2131165522;

        public static final int mine_tutorial = 2131165523;

        public static final int mine_vip = 2131165524;

        public static final int more_d = 2131165525;

        public static final int more_func_main_icon = 2131165526;

        public static final int more_n = 2131165527;

        public static final int music_libary_bg_selector = 2131165538;

        public static final int new_person_bg = 2131165540;

        public static final int next_btn_selector = 2131165541;

        public static final int next_btn_selector_39 = 2131165542;

        public static final int no_duration = 2131165544;

        public static final int no_net_icon = 2131165545;

        public static final int no_play_icon = 2131165546;

        public static final int noise_reduce_main_icon = 2131165547;

        public static final int not_vip_text = 2131165548;

        public static final int pause_top = 2131165561;

        public static final int pay_fail = 2131165562;

        public static final int pay_small_bg = 2131165563;

        public static final int pay_success = 2131165564;

        public static final int pay_waiting = 2131165565;

        public static final int permission_logo = 2131165566;

        public static final int phone_icon = 2131165567;

        public static final int phone_login = 2131165568;

        public static final int pic_edit = 2131165569;

        public static final int play_denoise_icon = 2131165570;

        public static final int play_status_selector = 2131165571;

        public static final int png_ic_music = 2131165572;

        public static final int png_ic_video = 2131165573;

        public static final int pop_menu_bg = 2131165574;

        public static final int pop_menu_txt_bg = 2131165575;

        public static final int popup_image = 2131165576;

        public static final int privacy_main_icon = 2131165577;

        public static final int progress = 2131165578;

        public static final int ps_more_icon = 2131165579;

        public static final int qq = 2131165580;

        public static final int qq_download_icon = 2131165581;

        public static final int qq_icon = 2131165582;

        public static final int qq_music_icon = 2131165583;

        public static final int rb_sound_source_selector = 2131165584;

        public static final int re_identify = 2131165585;

        public static final int real_time_icon = 2131165586;

        public static final int real_time_main_icon = 2131165587;

        public static final int recognition_main_icon = 2131165588;

        public static final int record_icon = 2131165589;

        public static final int record_mode_select_icon = 2131165590;

        public static final int record_top = 2131165591;

        public static final int red_icon = 2131165592;

        public static final int restart_top = 2131165593;

        public static final int rocket = 2131165594;

        public static final int rotating_arrow = 2131165595;

        public static final int select = 2131165596;

        public static final int select_all_bg_selector = 2131165597;

        public static final int select_all_corner_12_btn_state = 2131165598;

        public static final int select_enable_copy_text = 2131165599;

        public static final int select_enable_identify = 2131165600;

        public static final int select_language_bg_selector = 2131165601;

        public static final int select_real_time_arrow = 2131165602;

        public static final int selector_recording_state = 2131165603;

        public static final int send_btn_selector = 2131165604;

        public static final int set_mute_pop_bg = 2131165605;

        public static final int setting = 2131165606;

        public static final int short_of_time = 2131165607;

        public static final int silent_waveform = 2131165608;

        public static final int small_close = 2131165609;

        public static final int small_logo = 2131165610;

        public static final int small_logo_white_bg = 2131165611;

        public static final int star = 2131165612;

        public static final int start_logo = 2131165613;

        public static final int stop_denoise_icon = 2131165614;

        public static final int stop_top = 2131165615;

        public static final int switch_bg_selected = 2131165616;

        public static final int switch_bg_unselected = 2131165617;

        public static final int switch_thumb_selector = 2131165618;

        public static final int switch_white_circle_selected = 2131165619;

        public static final int tab_file_selector = 2131165620;

        public static final int tab_indicator = 2131165621;

        public static final int tab_main_selector = 2131165622;

        public static final int tab_person_selector = 2131165623;

        public static final int text_close = 2131165626;

        public static final int thumb = 2131165627;

        public static final int thumb_shallow = 2131165628;

        public static final int timeline = 2131165629;

        public static final int toast_cancel = 2131165630;

        public static final int toast_finish = 2131165631;

        public static final int top_left = 2131165634;

        public static final int top_right = 2131165635;

        public static final int tv_icon_good = 2131165636;

        public static final int tv_icon_more = 2131165637;

        public static final int unlock60 = 2131165638;

        public static final int unselect = 2131165639;

        public static final int up_arrow = 2131165640;

        public static final int verify = 2131165641;

        public static final int video_search_status = 2131165642;

        public static final int vip_card = 2131165643;

        public static final int vip_icon = 2131165644;

        public static final int vip_text_gradient = 2131165645;

        public static final int viper_icon = 2131165646;

        public static final int wangyiyun_icon = 2131165647;

        public static final int warm_hint = 2131165648;

        public static final int wave_form = 2131165649;

        public static final int wechat = 2131165650;

        public static final int wechat_icon = 2131165651;

        public static final int wechat_icon_small = 2131165652;

        public static final int wechat_login = 2131165653;

        public static final int wechat_pay = 2131165654;

        public static final int welcome_bg = 2131165655;

        public static final int welcome_center_image = 2131165656;

        public static final int welcome_logo = 2131165657;

        public static final int white_big_close = 2131165658;

        public static final int write_logo = 2131165660;

        public static final int xima_icon = 2131165661;

        private drawable() {}
    }

    public static final class id {
        public static final int MusicPicture = 2131230726;

        public static final int MusicTime = 2131230727;

        public static final int agree_loading = 2131230791;

        public static final int agree_no_net = 2131230792;

        public static final int agree_title = 2131230793;

        public static final int audio_create_time = 2131230803;

        public static final int audio_img = 2131230804;

        public static final int audio_item_date = 2131230805;

        public static final int audio_item_delete = 2131230806;

        public static final int audio_item_iv = 2131230807;

        public static final int audio_item_name = 2131230808;

        public static final int audio_item_size = 2131230809;

        public static final int audio_item_time = 2131230810;

        public static final int audio_name = 2131230811;

        public static final int audio_select = 2131230812;

        public static final int audio_select_title = 2131230813;

        public static final int audio_size = 2131230814;

        public static final int audio_time = 2131230815;

        public static final int back_parent_file_btn = 2131230820;

        public static final int back_parent_line = 2131230821;

        public static final int back_root_file_btn = 2131230822;

        public static final int back_root_line = 2131230823;

        public static final int banner = 2131230824;

        public static final int banner_main_fg = 2131230829;

        public static final int bg_common_noise_reduction = 2131230834;

        public static final int bg_common_title_bar = 2131230835;

        public static final int bg_search_status = 2131230836;

        public static final int big_iv = 2131230837;

        public static final int big_tv = 2131230838;

        public static final int bodianm_head = 2131230840;

        public static final int btnCancel = 2131230843;

        public static final int btnSubmit = 2131230844;

        public static final int btn_about_back = 2131230845;

        public static final int btn_audio_text_copy_text = 2131230846;

        public static final int btn_audio_text_re_identify = 2131230847;

        public static final int btn_audio_text_save = 2131230848;

        public static final int btn_compare = 2131230849;

        public static final int btn_exit_login = 2131230850;

        public static final int btn_home = 2131230851;

        public static final int btn_pause = 2131230852;

        public static final int btn_please_cancel = 2131230853;

        public static final int btn_please_ok = 2131230854;

        public static final int btn_real_time_transfer_cancel = 2131230855;

        public static final int btn_real_time_transfer_record = 2131230856;

        public static final int btn_real_time_transfer_save = 2131230857;

        public static final int btn_record = 2131230858;

        public static final int btn_record_cancel = 2131230859;

        public static final int btn_record_save = 2131230860;

        public static final int btn_save_processed_audio = 2131230861;

        public static final int btn_set_path_back = 2131230862;

        public static final int btn_start_cancel = 2131230863;

        public static final int btn_start_certain = 2131230864;

        public static final int btn_stop = 2131230865;

        public static final int btn_teleprompter_clear = 2131230866;

        public static final int btn_teleprompter_save = 2131230867;

        public static final int btn_time_piece = 2131230868;

        public static final int btn_upgrade_certain = 2131230870;

        public static final int cancel = 2131230873;

        public static final int cancel_record_parameter = 2131230876;

        public static final int center = 2131230877;

        public static final int children_file_btn = 2131230886;

        public static final int close_update = 2131230899;

        public static final int content = 2131230905;

        public static final int content1 = 2131230906;

        public static final int content3 = 2131230907;

        public static final int contentHead = 2131230908;

        public static final int content_1 = 2131230910;

        public static final int content_2 = 2131230911;

        public static final int content_3 = 2131230912;

        public static final int content_4 = 2131230913;

        public static final int content_5 = 2131230914;

        public static final int content_6 = 2131230915;

        public static final int content_7 = 2131230916;

        public static final int content_container = 2131230917;

        public static final int cv_belong_fg_audio = 2131230925;

        public static final int cv_files_list = 2131230926;

        public static final int date_text = 2131230928;

        public static final int day = 2131230929;

        public static final int define = 2131230934;

        public static final int delete_ac_loading = 2131230935;

        public static final int delete_ac_no_net = 2131230936;

        public static final int delete_head = 2131230937;

        public static final int dialog_btn_next = 2131230945;

        public static final int dialog_btn_noStyle = 2131230946;

        public static final int dialog_btn_oneStyle = 2131230947;

        public static final int dialog_content1_noStyle = 2131230949;

        public static final int dialog_content2_noStyle = 2131230950;

        public static final int dialog_content3_noStyle = 2131230951;

        public static final int dialog_content_oneStyle = 2131230952;

        public static final int dialog_content_threeStyle1 = 2131230953;

        public static final int dialog_content_threeStyle2 = 2131230954;

        public static final int dialog_content_twoStyle = 2131230955;

        public static final int dialog_delete_cancel = 2131230956;

        public static final int dialog_delete_title = 2131230957;

        public static final int dialog_delete_yes = 2131230958;

        public static final int dialog_edit_threeStyle = 2131230959;

        public static final int dialog_fast_content = 2131230960;

        public static final int dialog_fast_leftBtn = 2131230961;

        public static final int dialog_fast_rightBtn = 2131230962;

        public static final int dialog_fast_title = 2131230963;

        public static final int dialog_leftBtn_threeStyle = 2131230964;

        public static final int dialog_leftBtn_twoStyle = 2131230965;

        public static final int dialog_listen_close = 2131230966;

        public static final int dialog_listen_title = 2131230967;

        public static final int dialog_login_btn = 2131230968;

        public static final int dialog_musicSeekBar = 2131230969;

        public static final int dialog_rightBtn_threeStyle = 2131230970;

        public static final int dialog_rightBtn_twoStyle = 2131230971;

        public static final int dialog_select_audio_clear = 2131230972;

        public static final int dialog_title_noStyle = 2131230973;

        public static final int dialog_title_oneStyle = 2131230974;

        public static final int dialog_title_threeStyle = 2131230975;

        public static final int dialog_two_new_bottom = 2131230976;

        public static final int dialog_two_new_content = 2131230977;

        public static final int dialog_two_new_left = 2131230978;

        public static final int dialog_two_new_right = 2131230979;

        public static final int dialog_two_new_title = 2131230980;

        public static final int dialog_two_new_top = 2131230981;

        public static final int dlg_close_btn = 2131230988;

        public static final int dlg_copy_btn = 2131230989;

        public static final int dlg_one_message = 2131230990;

        public static final int duration_loading = 2131230998;

        public static final int duration_no_net = 2131230999;

        public static final int duration_title = 2131231000;

        public static final int duration_web = 2131231001;

        public static final int easy_search_close = 2131231005;

        public static final int easy_search_top_view = 2131231006;

        public static final int ec_web = 2131231007;

        public static final int et_easy_search = 2131231015;

        public static final int et_full_search = 2131231016;

        public static final int et_teleprompter = 2131231017;

        public static final int exchange_group = 2131231018;

        public static final int exchange_loading = 2131231019;

        public static final int exchange_no_net = 2131231020;

        public static final int exchange_title = 2131231021;

        public static final int fdlg_text_1 = 2131231026;

        public static final int fg_audio_loading = 2131231027;

        public static final int fg_file_loading = 2131231028;

        public static final int fg_file_no_music = 2131231029;

        public static final int fg_file_no_viedo = 2131231030;

        public static final int fg_gain_pb = 2131231031;

        public static final int fg_gain_tv_loading = 2131231032;

        public static final int fg_library_loading = 2131231033;

        public static final int first_bg = 2131231038;

        public static final int fragment_container = 2131231050;

        public static final int full_search_top_view = 2131231052;

        public static final int gainianm_head = 2131231053;

        public static final int go_full_search_btn = 2131231057;

        public static final int good_iv = 2131231059;

        public static final int group = 2131231062;

        public static final int group2 = 2131231063;

        public static final int group_easy_search_all = 2131231065;

        public static final int group_easy_search_have_data = 2131231066;

        public static final int group_easy_search_input = 2131231067;

        public static final int group_edit = 2131231068;

        public static final int group_fg_file_pb = 2131231069;

        public static final int group_folder = 2131231070;

        public static final int group_full_search_input = 2131231071;

        public static final int group_full_search_status = 2131231072;

        public static final int group_music = 2131231073;

        public static final int group_not_root_path = 2131231074;

        public static final int group_real_time_record_hide = 2131231075;

        public static final int group_real_time_record_show = 2131231076;

        public static final int group_real_time_select_language = 2131231077;

        public static final int group_record_hide = 2131231078;

        public static final int group_record_show = 2131231079;

        public static final int group_search_all = 2131231080;

        public static final int group_search_all_have_data = 2131231081;

        public static final int group_select_hint = 2131231082;

        public static final int group_selected_easy = 2131231083;

        public static final int group_selected_full = 2131231084;

        public static final int group_title = 2131231085;

        public static final int guideline3 = 2131231089;

        public static final int guideline_wel_bottom = 2131231090;

        public static final int guideline_wel_top = 2131231091;

        public static final int have_file_group = 2131231092;

        public static final int head_1 = 2131231093;

        public static final int head_2 = 2131231094;

        public static final int head_3 = 2131231095;

        public static final int head_4 = 2131231096;

        public static final int head_5 = 2131231097;

        public static final int head_6 = 2131231098;

        public static final int head_7 = 2131231099;

        public static final int help_how_use_title = 2131231101;

        public static final int help_how_use_view = 2131231102;

        public static final int help_often_list = 2131231103;

        public static final int help_often_part = 2131231104;

        public static final int help_often_title = 2131231105;

        public static final int help_often_view = 2131231106;

        public static final int help_use = 2131231107;

        public static final int help_use_list = 2131231108;

        public static final int help_use_part = 2131231109;

        public static final int hide_float_iv = 2131231110;

        public static final int hint_float_group = 2131231112;

        public static final int hint_selected = 2131231113;

        public static final int hint_selected_bottom = 2131231114;

        public static final int hint_try_continue = 2131231115;

        public static final int hint_try_go_vip = 2131231116;

        public static final int hint_try_hint_text = 2131231117;

        public static final int horizontal_line_bottom = 2131231121;

        public static final int horizontal_line_top = 2131231122;

        public static final int hour = 2131231123;

        public static final int hs_noise_reduce = 2131231124;

        public static final int hs_record = 2131231125;

        public static final int im_head = 2131231132;

        public static final int imageView2 = 2131231134;

        public static final int image_part = 2131231135;

        public static final int increase = 2131231136;

        public static final int iv_about_logo = 2131231147;

        public static final int iv_alipay_select = 2131231148;

        public static final int iv_audio_text_music_pic = 2131231149;

        public static final int iv_bottom_email_often = 2131231151;

        public static final int iv_bottom_phone_often = 2131231152;

        public static final int iv_bottom_qq_often = 2131231153;

        public static final int iv_bottom_wc_often = 2131231154;

        public static final int iv_cancel_pay = 2131231155;

        public static final int iv_cancel_select_format = 2131231156;

        public static final int iv_children = 2131231157;

        public static final int iv_children_next = 2131231158;

        public static final int iv_common_title_back = 2131231159;

        public static final int iv_common_title_icon = 2131231160;

        public static final int iv_compeny = 2131231161;

        public static final int iv_content = 2131231162;

        public static final int iv_converting_pic = 2131231163;

        public static final int iv_delete_permission = 2131231164;

        public static final int iv_denoise_music_pic = 2131231165;

        public static final int iv_duration_icon = 2131231166;

        public static final int iv_easy_search_status = 2131231167;

        public static final int iv_fg_file = 2131231168;

        public static final int iv_fg_file_bg = 2131231169;

        public static final int iv_fg_file_more = 2131231170;

        public static final int iv_file_delete = 2131231171;

        public static final int iv_file_refresh = 2131231172;

        public static final int iv_file_select = 2131231173;

        public static final int iv_format_dialog_bg = 2131231174;

        public static final int iv_full_search_close = 2131231175;

        public static final int iv_full_search_select_all = 2131231176;

        public static final int iv_full_search_status = 2131231177;

        public static final int iv_login_back = 2131231178;

        public static final int iv_merge_delete = 2131231179;

        public static final int iv_music_type = 2131231180;

        public static final int iv_next_point = 2131231181;

        public static final int iv_no_file = 2131231182;

        public static final int iv_no_net = 2131231183;

        public static final int iv_pay_status = 2131231184;

        public static final int iv_permission_logo = 2131231185;

        public static final int iv_phone_long = 2131231186;

        public static final int iv_phone_often = 2131231187;

        public static final int iv_qq = 2131231188;

        public static final int iv_real_time_icon = 2131231189;

        public static final int iv_record_wave = 2131231190;

        public static final int iv_rotating_arrow = 2131231191;

        public static final int iv_seg_record_dialog_bg = 2131231192;

        public static final int iv_select_mode = 2131231193;

        public static final int iv_show_more_btn = 2131231194;

        public static final int iv_star1 = 2131231195;

        public static final int iv_star2 = 2131231196;

        public static final int iv_timeline1 = 2131231197;

        public static final int iv_timeline2 = 2131231198;

        public static final int iv_tutorial_more = 2131231199;

        public static final int iv_vip_card = 2131231200;

        public static final int iv_vip_icon = 2131231201;

        public static final int iv_wc_select = 2131231202;

        public static final int iv_wechat_long = 2131231203;

        public static final int iv_wechat_often = 2131231204;

        public static final int kgm_head = 2131231207;

        public static final int kuaim_head = 2131231208;

        public static final int kwm_head = 2131231209;

        public static final int left = 2131231212;

        public static final int line_tv2 = 2131231217;

        public static final int line_tv3 = 2131231218;

        public static final int line_tv_1 = 2131231219;

        public static final int line_tv_10 = 2131231220;

        public static final int line_tv_11 = 2131231221;

        public static final int line_tv_12 = 2131231222;

        public static final int line_tv_2 = 2131231223;

        public static final int line_tv_3 = 2131231224;

        public static final int line_tv_4 = 2131231225;

        public static final int line_tv_5 = 2131231226;

        public static final int line_tv_6 = 2131231227;

        public static final int line_tv_7 = 2131231228;

        public static final int line_tv_8 = 2131231229;

        public static final int line_tv_9 = 2131231230;

        public static final int linearLayout8 = 2131231232;

        public static final int list_content = 2131231234;

        public static final int list_line_1 = 2131231236;

        public static final int list_line_2 = 2131231237;

        public static final int list_line_3 = 2131231238;

        public static final int list_line_4 = 2131231239;

        public static final int list_line_5 = 2131231240;

        public static final int list_line_6 = 2131231241;

        public static final int list_line_7 = 2131231242;

        public static final int listen_audio_btn = 2131231243;

        public static final int ll_agree = 2131231244;

        public static final int ll_cancel_account = 2131231245;

        public static final int ll_common_title_view = 2131231246;

        public static final int ll_file_view = 2131231247;

        public static final int ll_list_view = 2131231248;

        public static final int ll_main_view = 2131231249;

        public static final int ll_pb_loading = 2131231250;

        public static final int ll_policy = 2131231251;

        public static final int ll_set_path_view = 2131231252;

        public static final int ll_times = 2131231253;

        public static final int ll_to_text_converting = 2131231254;

        public static final int ll_try_dialog_title = 2131231255;

        public static final int loading = 2131231256;

        public static final int login_bottom_email = 2131231257;

        public static final int login_bottom_phone = 2131231258;

        public static final int login_bottom_qq = 2131231259;

        public static final int login_bottom_wc = 2131231260;

        public static final int login_email_code_et = 2131231261;

        public static final int login_email_code_send = 2131231262;

        public static final int login_email_et = 2131231263;

        public static final int login_email_group = 2131231264;

        public static final int login_email_input_clear = 2131231265;

        public static final int login_id_agree = 2131231266;

        public static final int login_id_btn = 2131231267;

        public static final int login_id_group = 2131231268;

        public static final int login_line1 = 2131231269;

        public static final int login_line2 = 2131231270;

        public static final int login_line_text = 2131231271;

        public static final int login_loading = 2131231272;

        public static final int login_phone_code_et = 2131231273;

        public static final int login_phone_code_send = 2131231274;

        public static final int login_phone_et = 2131231275;

        public static final int login_phone_group = 2131231276;

        public static final int login_phone_input_clear = 2131231277;

        public static final int login_tv_title = 2131231278;

        public static final int main_audio_to_text = 2131231279;

        public static final int main_more_function = 2131231280;

        public static final int main_noise_reduction = 2131231281;

        public static final int main_private_recording = 2131231282;

        public static final int main_real_time_to_text = 2131231283;

        public static final int main_record = 2131231284;

        public static final int min = 2131231309;

        public static final int mine_head_image = 2131231310;

        public static final int mine_id = 2131231311;

        public static final int mine_id_head = 2131231312;

        public static final int mine_id_part = 2131231313;

        public static final int mine_iv_copyId = 2131231314;

        public static final int mine_iv_duration_bg = 2131231315;

        public static final int mine_iv_pay_bg = 2131231316;

        public static final int mine_login_group = 2131231317;

        public static final int mine_unsign_tv = 2131231318;

        public static final int mine_user_name = 2131231319;

        public static final int mine_user_state_iv = 2131231320;

        public static final int month = 2131231322;

        public static final int music_file = 2131231354;

        public static final int music_file_item_date = 2131231355;

        public static final int music_file_item_size = 2131231356;

        public static final int music_file_item_time = 2131231357;

        public static final int music_name = 2131231358;

        public static final int next = 2131231365;

        public static final int nl_full_head_view = 2131231366;

        public static final int nl_iv_back = 2131231367;

        public static final int nl_rv_list = 2131231368;

        public static final int nl_save_loading = 2131231369;

        public static final int nl_title = 2131231370;

        public static final int num_in1_et = 2131231381;

        public static final int num_in2_et = 2131231382;

        public static final int num_in3_et = 2131231383;

        public static final int num_in4_et = 2131231384;

        public static final int only_two_way_agree = 2131231387;

        public static final int only_two_way_group = 2131231388;

        public static final int options1 = 2131231389;

        public static final int options2 = 2131231390;

        public static final int options3 = 2131231391;

        public static final int optionspicker = 2131231392;

        public static final int origin_line = 2131231393;

        public static final int outmost_container = 2131231395;

        public static final int pay_loading = 2131231406;

        public static final int pay_no_net = 2131231407;

        public static final int pay_web = 2131231408;

        public static final int pb_loading = 2131231409;

        public static final int pb_wxPay = 2131231410;

        public static final int playMusic = 2131231414;

        public static final int policy_loading = 2131231415;

        public static final int policy_no_net = 2131231416;

        public static final int policy_title = 2131231417;

        public static final int pop_sb_tv_p = 2131231418;

        public static final int private_recording_instructions = 2131231421;

        public static final int processed_line = 2131231422;

        public static final int progressBar = 2131231423;

        public static final int progress_text = 2131231426;

        public static final int qm_head = 2131231427;

        public static final int qq_head = 2131231428;

        public static final int rb_dual_track = 2131231431;

        public static final int rb_format_aac = 2131231432;

        public static final int rb_format_mp3 = 2131231433;

        public static final int rb_format_wav = 2131231434;

        public static final int rb_high_sound_quality = 2131231435;

        public static final int rb_highest_sound_quality = 2131231436;

        public static final int rb_internal = 2131231437;

        public static final int rb_low_sound_quality = 2131231438;

        public static final int rb_medium_tone_quality = 2131231439;

        public static final int rb_mic = 2131231440;

        public static final int rb_mic_and_internal = 2131231441;

        public static final int rb_minimum_sound_quality = 2131231442;

        public static final int rb_sampling_rate_22050 = 2131231443;

        public static final int rb_sampling_rate_32000 = 2131231444;

        public static final int rb_sampling_rate_44100 = 2131231445;

        public static final int rb_sampling_rate_48000 = 2131231446;

        public static final int rb_seg_10 = 2131231447;

        public static final int rb_seg_15 = 2131231448;

        public static final int rb_seg_30 = 2131231449;

        public static final int rb_seg_45 = 2131231450;

        public static final int rb_seg_5 = 2131231451;

        public static final int rb_seg_60 = 2131231452;

        public static final int rb_seg_not_open = 2131231453;

        public static final int rb_select_language_english = 2131231454;

        public static final int rb_select_language_mandarin = 2131231455;

        public static final int rb_select_language_mix = 2131231456;

        public static final int rb_single_track = 2131231457;

        public static final int rb_super_high_sound_quality = 2131231458;

        public static final int rb_tab_file = 2131231459;

        public static final int rb_tab_main = 2131231460;

        public static final int rb_tab_personal = 2131231461;

        public static final int real_time_english = 2131231462;

        public static final int real_time_layout = 2131231463;

        public static final int real_time_mandarin = 2131231464;

        public static final int real_time_sino_british_mixture = 2131231465;

        public static final int real_time_transfer_title = 2131231466;

        public static final int record_title = 2131231467;

        public static final int rg_real_time_language = 2131231470;

        public static final int rg_sampling_rate_setting = 2131231471;

        public static final int rg_seg_record = 2131231472;

        public static final int rg_select_format = 2131231473;

        public static final int rg_select_language = 2131231474;

        public static final int rg_sound_quality_setting = 2131231475;

        public static final int rg_sound_source = 2131231476;

        public static final int rg_sound_truck_setting = 2131231477;

        public static final int rg_tabs_bottom = 2131231478;

        public static final int right = 2131231479;

        public static final int rl_check_update = 2131231483;

        public static final int rl_common_title = 2131231484;

        public static final int rl_content = 2131231485;

        public static final int rl_mine_official_website = 2131231486;

        public static final int rl_user_logout = 2131231487;

        public static final int round_msg = 2131231488;

        public static final int round_msg_left = 2131231489;

        public static final int round_msg_right = 2131231490;

        public static final int rv_bitrate_type_list = 2131231495;

        public static final int rv_channel_list = 2131231496;

        public static final int rv_file_show = 2131231497;

        public static final int rv_format_type_list = 2131231498;

        public static final int rv_path_show = 2131231499;

        public static final int rv_rate_list = 2131231500;

        public static final int rv_record = 2131231501;

        public static final int rv_search_all_content = 2131231502;

        public static final int rv_topbar = 2131231503;

        public static final int sb_audio_text = 2131231507;

        public static final int sb_increase_end_record = 2131231508;

        public static final int sb_increase_start_record = 2131231509;

        public static final int sb_noise_reduce = 2131231510;

        public static final int sb_noise_reduction = 2131231511;

        public static final int sb_reduce_end_record = 2131231512;

        public static final int sb_reduce_start_record = 2131231513;

        public static final int sb_shake_end_record = 2131231514;

        public static final int sb_shake_start_record = 2131231515;

        public static final int sb_teleprompter = 2131231516;

        public static final int sc_content = 2131231517;

        public static final int sc_to_text = 2131231518;

        public static final int searchContent = 2131231526;

        public static final int search_btn = 2131231529;

        public static final int second = 2131231538;

        public static final int second_bg = 2131231539;

        public static final int seek_bar_bg = 2131231540;

        public static final int seek_bar_voice = 2131231541;

        public static final int select_audio = 2131231542;

        public static final int select_audio_list = 2131231543;

        public static final int select_item_date = 2131231545;

        public static final int select_item_delete = 2131231546;

        public static final int select_item_iv = 2131231547;

        public static final int select_item_name = 2131231548;

        public static final int select_item_size = 2131231549;

        public static final int select_item_time = 2131231550;

        public static final int set_path_title = 2131231553;

        public static final int set_record_parameter = 2131231554;

        public static final int setting_title = 2131231555;

        public static final int share_cancel = 2131231556;

        public static final int share_link = 2131231557;

        public static final int share_qq = 2131231558;

        public static final int share_wc = 2131231559;

        public static final int share_wc_group = 2131231560;

        public static final int speechUpdate = 2131231577;

        public static final int start_easy_search_btn = 2131231591;

        public static final int sv_real_time = 2131231599;

        public static final int sv_record = 2131231600;

        public static final int switch_float = 2131231601;

        public static final int text_handle_loading = 2131231627;

        public static final int text_length = 2131231631;

        public static final int timepicker = 2131231639;

        public static final int title_audio_to_text = 2131231643;

        public static final int title_relative = 2131231644;

        public static final int title_teleprompter = 2131231645;

        public static final int title_text = 2131231647;

        public static final int transparent_overlay = 2131231659;

        public static final int tvTitle = 2131231661;

        public static final int tv_ICP_ba = 2131231662;

        public static final int tv_alipay_view = 2131231663;

        public static final int tv_audio_text_audio_end_time = 2131231664;

        public static final int tv_audio_text_audio_name = 2131231665;

        public static final int tv_audio_text_audio_start_time = 2131231666;

        public static final int tv_big_money = 2131231667;

        public static final int tv_bitrate_tittle = 2131231668;

        public static final int tv_bodianMusic_path = 2131231669;

        public static final int tv_btn_dismiss = 2131231670;

        public static final int tv_can_play = 2131231671;

        public static final int tv_cancel_btn = 2131231672;

        public static final int tv_cancel_change = 2131231673;

        public static final int tv_channel_tittle = 2131231674;

        public static final int tv_clean = 2131231675;

        public static final int tv_clear = 2131231676;

        public static final int tv_common_right_text = 2131231677;

        public static final int tv_common_title = 2131231678;

        public static final int tv_company_text = 2131231679;

        public static final int tv_converting = 2131231680;

        public static final int tv_converting_wait = 2131231681;

        public static final int tv_count = 2131231682;

        public static final int tv_delete = 2131231683;

        public static final int tv_delete_btn = 2131231684;

        public static final int tv_denoise_audio_name = 2131231685;

        public static final int tv_denoise_end_time = 2131231686;

        public static final int tv_denoise_start_time = 2131231687;

        public static final int tv_dialog_tittle = 2131231689;

        public static final int tv_duration_h = 2131231690;

        public static final int tv_duration_hour = 2131231691;

        public static final int tv_duration_m = 2131231692;

        public static final int tv_duration_minutes = 2131231693;

        public static final int tv_duration_s = 2131231694;

        public static final int tv_duration_second = 2131231695;

        public static final int tv_easy_search_finish = 2131231696;

        public static final int tv_easy_search_status = 2131231697;

        public static final int tv_edit = 2131231698;

        public static final int tv_end_record_hint = 2131231699;

        public static final int tv_error_hint = 2131231700;

        public static final int tv_fdlg_tittle = 2131231701;

        public static final int tv_float_hint = 2131231702;

        public static final int tv_flower = 2131231703;

        public static final int tv_format_select_sure = 2131231704;

        public static final int tv_format_tittle = 2131231705;

        public static final int tv_full_search_finish = 2131231706;

        public static final int tv_full_search_select_all = 2131231707;

        public static final int tv_full_search_status = 2131231708;

        public static final int tv_full_searching_hint = 2131231709;

        public static final int tv_gainianMusic_path = 2131231710;

        public static final int tv_good_content = 2131231711;

        public static final int tv_hint_denoise = 2131231712;

        public static final int tv_hint_float = 2131231713;

        public static final int tv_hint_float_go = 2131231714;

        public static final int tv_hint_go_full_search = 2131231715;

        public static final int tv_iMusic_path = 2131231716;

        public static final int tv_id_number = 2131231717;

        public static final int tv_increase_end = 2131231718;

        public static final int tv_increase_end_hint = 2131231719;

        public static final int tv_increase_start = 2131231720;

        public static final int tv_increase_start_hint = 2131231721;

        public static final int tv_item = 2131231722;

        public static final int tv_kgMusic_path = 2131231723;

        public static final int tv_kuaiMusic_path = 2131231724;

        public static final int tv_kwMusic_path = 2131231725;

        public static final int tv_list_position = 2131231726;

        public static final int tv_list_total = 2131231727;

        public static final int tv_listen_audio_name = 2131231728;

        public static final int tv_lycs = 2131231729;

        public static final int tv_lzyy = 2131231730;

        public static final int tv_main_fg_title = 2131231731;

        public static final int tv_main_fg_title_func = 2131231732;

        public static final int tv_merge_in = 2131231733;

        public static final int tv_merge_out = 2131231734;

        public static final int tv_merge_speed = 2131231735;

        public static final int tv_merge_volume = 2131231736;

        public static final int tv_mine_about = 2131231737;

        public static final int tv_mine_agreement = 2131231738;

        public static final int tv_mine_app_name = 2131231739;

        public static final int tv_mine_app_version = 2131231740;

        public static final int tv_mine_exchange = 2131231741;

        public static final int tv_mine_good = 2131231742;

        public static final int tv_mine_help = 2131231743;

        public static final int tv_mine_qq1 = 2131231744;

        public static final int tv_mine_qq2 = 2131231745;

        public static final int tv_mine_service = 2131231746;

        public static final int tv_mine_setting = 2131231747;

        public static final int tv_mine_share = 2131231748;

        public static final int tv_mine_show_version = 2131231749;

        public static final int tv_mssm = 2131231750;

        public static final int tv_no_file = 2131231751;

        public static final int tv_no_net = 2131231752;

        public static final int tv_noise_reduce = 2131231753;

        public static final int tv_not_view = 2131231754;

        public static final int tv_notify_content = 2131231755;

        public static final int tv_path = 2131231756;

        public static final int tv_pay_package = 2131231757;

        public static final int tv_pay_status_content = 2131231758;

        public static final int tv_pay_sure_btn = 2131231759;

        public static final int tv_percent = 2131231760;

        public static final int tv_permission_content = 2131231761;

        public static final int tv_permission_title = 2131231762;

        public static final int tv_preview_close = 2131231763;

        public static final int tv_preview_copy = 2131231764;

        public static final int tv_preview_text = 2131231765;

        public static final int tv_preview_v = 2131231766;

        public static final int tv_process_hint = 2131231767;

        public static final int tv_processed_audio = 2131231768;

        public static final int tv_progress = 2131231769;

        public static final int tv_qMusic_path = 2131231770;

        public static final int tv_qqMusic_path = 2131231771;

        public static final int tv_rate_tittle = 2131231772;

        public static final int tv_raw_audio = 2131231773;

        public static final int tv_real_time_hint = 2131231774;

        public static final int tv_real_time_record = 2131231775;

        public static final int tv_real_time_transfer_point = 2131231776;

        public static final int tv_real_time_transfer_select_language = 2131231777;

        public static final int tv_real_time_transfer_text = 2131231778;

        public static final int tv_real_time_transfer_timepiece = 2131231779;

        public static final int tv_record_current_mode = 2131231780;

        public static final int tv_record_format = 2131231781;

        public static final int tv_record_introduce = 2131231782;

        public static final int tv_record_sampling_rate = 2131231783;

        public static final int tv_record_sound_track = 2131231784;

        public static final int tv_record_state = 2131231785;

        public static final int tv_record_tone_quality = 2131231786;

        public static final int tv_reduce_end = 2131231787;

        public static final int tv_reduce_end_hint = 2131231788;

        public static final int tv_reduce_start = 2131231789;

        public static final int tv_reduce_start_hint = 2131231790;

        public static final int tv_rename = 2131231791;

        public static final int tv_rename_error = 2131231792;

        public static final int tv_reset = 2131231793;

        public static final int tv_restart_record = 2131231794;

        public static final int tv_rv_item_record_mode = 2131231795;

        public static final int tv_sample_select_all = 2131231796;

        public static final int tv_save = 2131231797;

        public static final int tv_save_address = 2131231798;

        public static final int tv_search_select_all = 2131231799;

        public static final int tv_seg_internal = 2131231800;

        public static final int tv_seg_record = 2131231801;

        public static final int tv_seg_record_cancel = 2131231802;

        public static final int tv_seg_record_verify = 2131231803;

        public static final int tv_segmental_record = 2131231804;

        public static final int tv_select_format_cancel = 2131231805;

        public static final int tv_select_format_verify = 2131231806;

        public static final int tv_select_language_cancel = 2131231807;

        public static final int tv_select_language_verify = 2131231808;

        public static final int tv_select_left = 2131231809;

        public static final int tv_set_bodianMusic = 2131231810;

        public static final int tv_set_end = 2131231811;

        public static final int tv_set_gainianMusic = 2131231812;

        public static final int tv_set_iMusic = 2131231813;

        public static final int tv_set_kgMusic = 2131231814;

        public static final int tv_set_kuaiMusic = 2131231815;

        public static final int tv_set_kwMusic = 2131231816;

        public static final int tv_set_qMusic = 2131231817;

        public static final int tv_set_qqMusic = 2131231818;

        public static final int tv_set_record_format = 2131231819;

        public static final int tv_set_start_record = 2131231820;

        public static final int tv_set_viperMusic = 2131231821;

        public static final int tv_set_wxMusic = 2131231822;

        public static final int tv_set_wyMusic = 2131231823;

        public static final int tv_set_ximaMusic = 2131231824;

        public static final int tv_shake_off_record = 2131231825;

        public static final int tv_shake_start_record = 2131231826;

        public static final int tv_share_music = 2131231827;

        public static final int tv_short_of_time = 2131231828;

        public static final int tv_show_name = 2131231829;

        public static final int tv_small_money = 2131231831;

        public static final int tv_song_error = 2131231832;

        public static final int tv_start_record_hint = 2131231833;

        public static final int tv_tcq = 2131231834;

        public static final int tv_teleprompter = 2131231835;

        public static final int tv_time_count = 2131231836;

        public static final int tv_time_end = 2131231837;

        public static final int tv_time_start = 2131231838;

        public static final int tv_timepiece = 2131231839;

        public static final int tv_title_file_path = 2131231841;

        public static final int tv_title_hint = 2131231842;

        public static final int tv_title_left = 2131231843;

        public static final int tv_title_right = 2131231844;

        public static final int tv_to_text = 2131231845;

        public static final int tv_to_text_result_text = 2131231846;

        public static final int tv_try_title = 2131231847;

        public static final int tv_tutorial_title = 2131231848;

        public static final int tv_upgrade_app_version = 2131231849;

        public static final int tv_upgrade_content = 2131231850;

        public static final int tv_vip_banner_content = 2131231851;

        public static final int tv_vip_banner_title = 2131231852;

        public static final int tv_vip_pay_btn = 2131231853;

        public static final int tv_vip_title = 2131231854;

        public static final int tv_viperMusic_path = 2131231855;

        public static final int tv_warn_hint = 2131231856;

        public static final int tv_wc_view = 2131231857;

        public static final int tv_wm_toast = 2131231858;

        public static final int tv_wxMusic_path = 2131231859;

        public static final int tv_wyMusic_path = 2131231860;

        public static final int tv_ximaMusic_path = 2131231861;

        public static final int tv_znjz = 2131231862;

        public static final int update_dialog_bg = 2131231867;

        public static final int update_head_text = 2131231868;

        public static final int user_agree_title = 2131231870;

        public static final int v = 2131231871;

        public static final int v_about_us_line1 = 2131231872;

        public static final int v_about_us_line2 = 2131231873;

        public static final int v_about_us_line3 = 2131231874;

        public static final int v_audio_text_bottom = 2131231875;

        public static final int v_audio_text_center = 2131231876;

        public static final int v_audio_text_player = 2131231877;

        public static final int v_denoise_player = 2131231878;

        public static final int v_dialog_box = 2131231879;

        public static final int v_easy_input_bg = 2131231880;

        public static final int v_easy_search = 2131231881;

        public static final int v_full_input_bg = 2131231882;

        public static final int v_full_search = 2131231883;

        public static final int v_line_end_record = 2131231884;

        public static final int v_line_increase_end = 2131231885;

        public static final int v_line_increase_start = 2131231886;

        public static final int v_line_out = 2131231887;

        public static final int v_line_start_record = 2131231888;

        public static final int v_margin = 2131231889;

        public static final int v_record_bottom = 2131231890;

        public static final int v_record_center = 2131231891;

        public static final int v_record_parameter = 2131231892;

        public static final int v_root_path = 2131231893;

        public static final int v_rtt_bottom = 2131231894;

        public static final int v_seg_more = 2131231895;

        public static final int v_set_end_record = 2131231896;

        public static final int v_set_start_record = 2131231897;

        public static final int v_show_dialog_bg = 2131231898;

        public static final int v_teleprompter = 2131231899;

        public static final int v_top_audio_text = 2131231900;

        public static final int verify_record_parameter = 2131231901;

        public static final int vertical_sb = 2131231902;

        public static final int video_have_data = 2131231903;

        public static final int view_dialog_bg = 2131231904;

        public static final int view_email_code_line = 2131231905;

        public static final int view_email_code_line_short = 2131231906;

        public static final int view_email_line = 2131231907;

        public static final int view_hint_float_close = 2131231908;

        public static final int view_paylist_line = 2131231910;

        public static final int view_phone_code_line = 2131231911;

        public static final int view_phone_code_line_short = 2131231912;

        public static final int view_phone_line = 2131231913;

        public static final int view_search_hide_bg = 2131231914;

        public static final int view_tutorial_line = 2131231918;

        public static final int viperm_head = 2131231919;

        public static final int wait_refresh_loading = 2131231922;

        public static final int webview_loading = 2131231923;

        public static final int webview_no_net = 2131231924;

        public static final int welcome_iv_center = 2131231925;

        public static final int wf_noise_reduce = 2131231926;

        public static final int wxm_head = 2131231932;

        public static final int wym_head = 2131231933;

        public static final int ximam_head = 2131231934;

        public static final int year = 2131231935;

        private id() {}
    }

    public static final class layout {
        public static final int activity_about_us = 2131427356;

        public static final int activity_audio_select = 2131427357;

        public static final int activity_audio_select2 = 2131427358;

        public static final int activity_audio_to_text = 2131427359;

        public static final int activity_big_toast = 2131427360;

        public static final int activity_delete = 2131427361;

        public static final int activity_easy_search = 2131427362;

        public static final int activity_exchange = 2131427363;

        public static final int activity_first_start = 2131427364;

        public static final int activity_float_dialog = 2131427365;

        public static final int activity_full_search = 2131427366;

        public static final int activity_hidden_policy = 2131427367;

        public static final int activity_login = 2131427368;

        public static final int activity_main = 2131427369;

        public static final int activity_new_listen = 2131427370;

        public static final int activity_new_pay = 2131427371;

        public static final int activity_noise_reduction = 2131427372;

        public static final int activity_pay_duration = 2131427373;

        public static final int activity_private_recording = 2131427374;

        public static final int activity_real_time_to_text = 2131427375;

        public static final int activity_record = 2131427376;

        public static final int activity_set_path = 2131427377;

        public static final int activity_setting = 2131427378;

        public static final int activity_teleprompter = 2131427379;

        public static final int activity_toast = 2131427380;

        public static final int activity_toast_error = 2131427381;

        public static final int activity_tutorial_title = 2131427382;

        public static final int activity_user_agree = 2131427383;

        public static final int activity_video_search = 2131427384;

        public static final int activity_video_select = 2131427385;

        public static final int activity_web_view = 2131427386;

        public static final int activity_welcome = 2131427387;

        public static final int activity_wxentry = 2131427388;

        public static final int audio_fragment = 2131427389;

        public static final int audio_list_item = 2131427390;

        public static final int bg_common_activity_title = 2131427392;

        public static final int common_no_network = 2131427393;

        public static final int date_item = 2131427395;

        public static final int dialog_common_no = 2131427411;

        public static final int dialog_common_one = 2131427412;

        public static final int dialog_common_permission = 2131427413;

        public static final int dialog_common_three = 2131427414;

        public static final int dialog_common_two = 2131427415;

        public static final int dialog_common_two_gradient = 2131427416;

        public static final int dialog_common_two_gray = 2131427417;

        public static final int dialog_data_dir_apply = 2131427418;

        public static final int dialog_delete_layout = 2131427419;

        public static final int dialog_fast_agree = 2131427420;

        public static final int dialog_file_try_listen = 2131427421;

        public static final int dialog_first_start_layout = 2131427422;

        public static final int dialog_good = 2131427423;

        public static final int dialog_process_loading = 2131427424;

        public static final int dialog_process_loading_simple = 2131427425;

        public static final int dialog_rename = 2131427426;

        public static final int dialog_share_app = 2131427427;

        public static final int dialog_show_path = 2131427428;

        public static final int dialog_tips_upgrade = 2131427429;

        public static final int dialog_two_white_14_corner_btn = 2131427430;

        public static final int dialog_two_white_6_corner_btn = 2131427431;

        public static final int display_tutorial_title = 2131427433;

        public static final int fg_file_item = 2131427434;

        public static final int fg_file_item_txt = 2131427435;

        public static final int float_view = 2131427436;

        public static final int fragment_audio = 2131427437;

        public static final int fragment_file = 2131427438;

        public static final int fragment_main = 2131427439;

        public static final int fragment_person = 2131427440;

        public static final int fragment_system_file = 2131427441;

        public static final int hint_menu = 2131427442;

        public static final int hint_try_dialog = 2131427443;

        public static final int hint_vip_dialog = 2131427444;

        public static final int include_pickerview_topbar = 2131427445;

        public static final int item_file_view = 2131427446;

        public static final int item_multiple_listen = 2131427447;

        public static final int item_music_more_menu = 2131427448;

        public static final int item_path_view = 2131427449;

        public static final int item_txt_more_menu = 2131427450;

        public static final int layout_basepickerview = 2131427451;

        public static final int layout_hide_float_left = 2131427452;

        public static final int layout_hide_float_right = 2131427453;

        public static final int loading_dialog = 2131427454;

        public static final int loading_view = 2131427455;

        public static final int login_code_dialog = 2131427456;

        public static final int merge_item_new = 2131427471;

        public static final int new_format_dialog = 2131427501;

        public static final int new_format_dialog_item = 2131427502;

        public static final int new_pay_sure_dialog = 2131427503;

        public static final int no_file_view = 2131427504;

        public static final int no_video_view = 2131427505;

        public static final int pay_dialog = 2131427521;

        public static final int pickerview_options = 2131427522;

        public static final int pickerview_time = 2131427523;

        public static final int pop_left = 2131427524;

        public static final int pop_right = 2131427525;

        public static final int pop_seekbar = 2131427526;

        public static final int record_parameter_setting_dialog = 2131427527;

        public static final int round_view = 2131427528;

        public static final int rv_item_record_source = 2131427529;

        public static final int segmental_record_dialog = 2131427530;

        public static final int select_audio_dialog = 2131427531;

        public static final int select_format_dialog = 2131427535;

        public static final int select_item = 2131427536;

        public static final int select_language_dialog = 2131427537;

        public static final int select_video_item = 2131427538;

        public static final int text_preview_dialog = 2131427550;

        public static final int toast_pay_status = 2131427556;

        public static final int update_data = 2131427557;

        public static final int voice_item_new = 2131427558;

        public static final int wave_form = 2131427559;

        public static final int white_loading_dialog = 2131427560;

        public static final int window_manager_toast = 2131427561;

        public static final int wx_pay_result = 2131427562;

        private layout() {}
    }

    public static final class mipmap {
        public static final int ic_launcher = 2131558400;

        public static final int ic_launcher_background = 2131558401;

        public static final int ic_launcher_foreground = 2131558402;

        public static final int ic_launcher_round = 2131558403;

        private mipmap() {}
    }

    public static final class raw {
        public static final int watermark = 2131689472;

        private raw() {}
    }

    public static final class string {
        public static final int about_us_agreement = 2131755035;

        public static final int about_us_ba = 2131755036;

        public static final int about_us_cancel_account = 2131755037;

        public static final int about_us_copyright = 2131755038;

        public static final int about_us_update = 2131755039;

        public static final int about_us_website = 2131755040;

        public static final int app_name = 2131755042;

        public static final int app_version = 2131755043;

        public static final int audio_combine_describe = 2131755045;

        public static final int audio_mix_describe = 2131755046;

        public static final int dialog_cancel_account = 2131755057;

        public static final int dialog_rename = 2131755060;

        public static final int english = 2131755063;

        public static final int first_start_content = 2131755068;

        public static final int format_change_describe = 2131755069;

        public static final int go_full_search_text = 2131755070;

        public static final int help_often = 2131755071;

        public static final int help_use = 2131755072;

        public static final int main_fg_1 = 2131755077;

        public static final int main_fg_2 = 2131755078;

        public static final int main_fg_3 = 2131755079;

        public static final int mandarin = 2131755080;

        public static final int menu_check_path = 2131755101;

        public static final int menu_delete = 2131755102;

        public static final int menu_noise_reduce = 2131755103;

        public static final int menu_rename = 2131755104;

        public static final int menu_set_ring = 2131755105;

        public static final int menu_share_music = 2131755106;

        public static final int menu_to_text = 2131755107;

        public static final int mic_and_internal_record = 2131755108;

        public static final int pay_text10 = 2131755149;

        public static final int pay_text12 = 2131755150;

        public static final int pay_text9 = 2131755151;

        public static final int persion_page_text11 = 2131755152;

        public static final int persion_page_text12 = 2131755153;

        public static final int persion_page_text13 = 2131755154;

        public static final int persion_page_text5 = 2131755155;

        public static final int persion_page_text7 = 2131755156;

        public static final int persion_page_text8 = 2131755157;

        public static final int persion_page_text9 = 2131755158;

        public static final int person_page_text1 = 2131755159;

        public static final int pickerview_cancel = 2131755160;

        public static final int pickerview_day = 2131755161;

        public static final int pickerview_hours = 2131755162;

        public static final int pickerview_minutes = 2131755163;

        public static final int pickerview_month = 2131755164;

        public static final int pickerview_seconds = 2131755165;

        public static final int pickerview_submit = 2131755166;

        public static final int pickerview_year = 2131755167;

        public static final int record_conference = 2131755168;

        public static final int record_custom = 2131755169;

        public static final int record_default = 2131755170;

        public static final int record_music = 2131755171;

        public static final int record_sampling_rate_22050Hz = 2131755172;

        public static final int record_sampling_rate_32000Hz = 2131755173;

        public static final int record_sampling_rate_44100Hz = 2131755174;

        public static final int record_sampling_rate_48000Hz = 2131755175;

        public static final int record_take_evidence = 2131755176;

        public static final int record_tone_quality_128 = 2131755177;

        public static final int record_tone_quality_192 = 2131755178;

        public static final int record_tone_quality_256 = 2131755179;

        public static final int record_tone_quality_320 = 2131755180;

        public static final int record_tone_quality_48 = 2131755181;

        public static final int record_tone_quality_96 = 2131755182;

        public static final int record_tone_quality_high = 2131755183;

        public static final int record_tone_quality_highest = 2131755184;

        public static final int record_tone_quality_low = 2131755185;

        public static final int record_tone_quality_middle = 2131755186;

        public static final int record_tone_quality_minimum = 2131755187;

        public static final int record_tone_quality_ultra = 2131755188;

        public static final int rename_error = 2131755189;

        public static final int select_audio_text = 2131755191;

        public static final int select_video_text = 2131755192;

        public static final int share_cancel = 2131755193;

        public static final int share_link = 2131755194;

        public static final int share_qq = 2131755195;

        public static final int share_wc = 2131755196;

        public static final int share_wc_group = 2131755197;

        public static final int sino_british_mixture = 2131755198;

        public static final int video_collect_describe = 2131755204;

        private string() {}
    }

    public static final class style {
        public static final int Animation_bottom_center = 2131820552;

        public static final int Animation_bottom_right = 2131820553;

        public static final int Animation_top_center = 2131820554;

        public static final int Animation_top_right = 2131820555;

        public static final int CustomRMTabRadioButton = 2131820779;

        public static final int CustomTabRadioButton = 2131820780;

        public static final int MyActivityStyle = 2131820793;

        public static final int NoAnimationDialog = 2131820794;

        public static final int TabSelectedStyle = 2131820848;

        public static final int TabUnselectedStyle = 2131820849;

        public static final int Theme_Jzrecording = 2131820978;

        public static final int bottom_style_dialog = 2131821284;

        public static final int custom_dialog2 = 2131821285;

        public static final int float_button = 2131821286;

        public static final int picker_view_scale_anim = 2131821287;

        public static final int picker_view_slide_anim = 2131821288;

        public static final int radiobutton_style = 2131821289;

        public static final int style_dialog = 2131821290;

        private style() {}
    }

    public static final class styleable {
        public static final int[] GoodsViewGroup = {2130903452, 2130903453, 2130903488, 2130903514, 2130903727,
                2130903728, 2130903816, 2130903817, 2130904016, 2130904017};

        public static final int GoodsViewGroup_horInterval = 0;

        public static final int GoodsViewGroup_horPadding = 1;

        public static final int GoodsViewGroup_isSelector = 2;

        public static final int GoodsViewGroup_itemTextSize = 3;

        public static final int GoodsViewGroup_normal_drawable = 4;

        public static final int GoodsViewGroup_normal_textColor = 5;

        public static final int GoodsViewGroup_selected_drawable = 6;

        public static final int GoodsViewGroup_selected_textColor = 7;

        public static final int GoodsViewGroup_verInterval = 8;

        public static final int GoodsViewGroup_verPadding = 9;

        public static final int[] RCAttrs = {2130903209, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803,
                2130903804, 2130903870, 2130903871};

        public static final int RCAttrs_clip_background = 0;

        public static final int RCAttrs_round_as_circle = 1;

        public static final int RCAttrs_round_corner = 2;

        public static final int RCAttrs_round_corner_bottom_left = 3;

        public static final int RCAttrs_round_corner_bottom_right = 4;

        public static final int RCAttrs_round_corner_top_left = 5;

        public static final int RCAttrs_round_corner_top_right = 6;

        public static final int RCAttrs_stroke_color = 7;

        public static final int RCAttrs_stroke_width = 8;

        public static final int[] RCImageView = {2130903209, 2130903799, 2130903800, 2130903801, 2130903802, 2130903803,
                2130903804, 2130903870, 2130903871};

        public static final int RCImageView_clip_background = 0;

        public static final int RCImageView_round_as_circle = 1;

        public static final int RCImageView_round_corner = 2;

        public static final int RCImageView_round_corner_bottom_left = 3;

        public static final int RCImageView_round_corner_bottom_right = 4;

        public static final int RCImageView_round_corner_top_left = 5;

        public static final int RCImageView_round_corner_top_right = 6;

        public static final int RCImageView_stroke_color = 7;

        public static final int RCImageView_stroke_width = 8;

        public static final int[] RCRelativeLayout = {2130903209, 2130903799, 2130903800, 2130903801, 2130903802,
                2130903803, 2130903804, 2130903870, 2130903871};

        public static final int RCRelativeLayout_clip_background = 0;

        public static final int RCRelativeLayout_round_as_circle = 1;

        public static final int RCRelativeLayout_round_corner = 2;

        public static final int RCRelativeLayout_round_corner_bottom_left = 3;

        public static final int RCRelativeLayout_round_corner_bottom_right = 4;

        public static final int RCRelativeLayout_round_corner_top_left = 5;

        public static final int RCRelativeLayout_round_corner_top_right = 6;

        public static final int RCRelativeLayout_stroke_color = 7;

        public static final int RCRelativeLayout_stroke_width = 8;

        public static final int[] WaveLine = {2130903455, 2130903456, 2130903457, 2130903458, 2130903459};

        public static final int WaveLine_horizontal_line_color = 0;

        public static final int WaveLine_horizontal_line_count = 1;

        public static final int WaveLine_horizontal_line_item_margin = 2;

        public static final int WaveLine_horizontal_line_orientation = 3;

        public static final int WaveLine_horizontal_line_ratio = 4;

        public static final int[] pickerview = {2130904028, 2130904029, 2130904030, 2130904031, 2130904032, 2130904033,
                2130904034};

        public static final int pickerview_wheelview_dividerColor = 0;

        public static final int pickerview_wheelview_dividerWidth = 1;

        public static final int pickerview_wheelview_gravity = 2;

        public static final int pickerview_wheelview_lineSpacingMultiplier = 3;

        public static final int pickerview_wheelview_textColorCenter = 4;

        public static final int pickerview_wheelview_textColorOut = 5;

        public static final int pickerview_wheelview_textSize = 6;

        private styleable() {}
    }

    public static final class xml {
        public static final int backup_rules = 2131951617;

        public static final int data_extraction_rules = 2131951618;

        public static final int file_paths = 2131951619;

        private xml() {}
    }
}
