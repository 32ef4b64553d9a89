package androidx.core;

public final class R {
    private R() {}

    public static final class attr {
        public static final int font = 2130968652;
        public static final int fontProviderAuthority = 2130968653;
        public static final int fontProviderCerts = 2130968654;
        public static final int fontProviderFetchStrategy = 2130968655;
        public static final int fontProviderFetchTimeout = 2130968656;
        public static final int fontProviderPackage = 2130968657;
        public static final int fontProviderQuery = 2130968658;
        public static final int fontStyle = 2130968659;
        public static final int fontVariationSettings = 2130968660;
        public static final int fontWeight = 2130968661;
        public static final int ttcIndex = 2130968805;
        public static final int alpha;

        static {
            alpha = 2130968578;
        }

        private attr() {}
    }

    public static final class color {
        public static final int notification_action_color_filter;
        public static final int notification_icon_bg_color = 2131099708;
        public static final int ripple_material_light = 2131099715;
        public static final int secondary_text_default_material_light = 2131099717;

        static {
            notification_action_color_filter = 2131099707;
        }

        private color() {}
    }

    public static final class dimen {
        public static final int compat_button_inset_horizontal_material = 2131165229;
        public static final int compat_button_inset_vertical_material = 2131165230;
        public static final int compat_button_padding_horizontal_material = 2131165231;
        public static final int compat_button_padding_vertical_material = 2131165232;
        public static final int compat_control_corner_material = 2131165233;
        public static final int compat_notification_large_icon_max_height;
        public static final int compat_notification_large_icon_max_width;
        public static final int notification_action_icon_size = 2131165322;
        public static final int notification_action_text_size = 2131165323;
        public static final int notification_big_circle_margin;
        public static final int notification_content_margin_start = 2131165325;
        public static final int notification_large_icon_height = 2131165326;
        public static final int notification_large_icon_width;
        public static final int notification_main_column_padding_top = 2131165328;
        public static final int notification_media_narrow_margin = 2131165329;
        public static final int notification_right_icon_size;
        public static final int notification_right_side_padding_top = 2131165331;
        public static final int notification_small_icon_background_padding;
        public static final int notification_small_icon_size_as_large;
        public static final int notification_subtext_size;
        public static final int notification_top_pad;
        public static final int notification_top_pad_large_text;

        static {
            compat_notification_large_icon_max_height = 2131165234;
            compat_notification_large_icon_max_width = 2131165235;
            notification_big_circle_margin = 2131165324;
            notification_large_icon_width = 2131165327;
            notification_right_icon_size = 2131165330;
            notification_small_icon_background_padding = 2131165332;
            notification_small_icon_size_as_large = 2131165333;
            notification_subtext_size = 2131165334;
            notification_top_pad = 2131165335;
            notification_top_pad_large_text = 2131165336;
        }

        private dimen() {}
    }

    public static final class drawable {
        public static final int notification_action_background = 2131230829;
        public static final int notification_bg;
        public static final int notification_bg_low;
        public static final int notification_bg_low_normal = 2131230832;
        public static final int notification_bg_low_pressed = 2131230833;
        public static final int notification_bg_normal = 2131230834;
        public static final int notification_bg_normal_pressed = 2131230835;
        public static final int notification_icon_background;
        public static final int notification_template_icon_bg;
        public static final int notification_template_icon_low_bg;
        public static final int notification_tile_bg = 2131230839;
        public static final int notify_panel_notification_icon_bg = 2131230840;

        static {
            notification_bg = 2131230830;
            notification_bg_low = 2131230831;
            notification_icon_background = 2131230836;
            notification_template_icon_bg = 2131230837;
            notification_template_icon_low_bg = 2131230838;
        }

        private drawable() {}
    }

    public static final class id {
        public static final int action_container;
        public static final int action_divider;
        public static final int action_image;
        public static final int action_text;
        public static final int actions;
        public static final int async = 2131361807;
        public static final int blocking = 2131361815;
        public static final int chronometer;
        public static final int forever = 2131361848;
        public static final int icon;
        public static final int icon_group = 2131361852;
        public static final int info;
        public static final int italic = 2131361868;
        public static final int line1;
        public static final int line3;
        public static final int normal = 2131361901;
        public static final int notification_background;
        public static final int notification_main_column;
        public static final int notification_main_column_container;
        public static final int right_icon;
        public static final int right_side;
        public static final int tag_transition_group;
        public static final int tag_unhandled_key_event_manager;
        public static final int tag_unhandled_key_listeners;
        public static final int text;
        public static final int text2;
        public static final int time;
        public static final int title;

        static {
            action_container = 2131361793;
            action_divider = 2131361794;
            action_image = 2131361795;
            action_text = 2131361796;
            actions = 2131361797;
            chronometer = 2131361824;
            icon = 2131361851;
            info = 2131361866;
            line1 = 2131361885;
            line3 = 2131361886;
            notification_background = 2131361902;
            notification_main_column = 2131361903;
            notification_main_column_container = 2131361904;
            right_icon = 2131361915;
            right_side = 2131361916;
            tag_transition_group = 2131361936;
            tag_unhandled_key_event_manager = 2131361937;
            tag_unhandled_key_listeners = 2131361938;
            text = 2131361939;
            text2 = 2131361940;
            time = 2131361959;
            title = 2131361960;
        }

        private id() {}
    }

    public static final class integer {
        public static final int status_bar_notification_info_maxnum;

        static {
            status_bar_notification_info_maxnum = 2131427336;
        }

        private integer() {}
    }

    public static final class layout {
        public static final int notification_action;
        public static final int notification_action_tombstone;
        public static final int notification_template_custom_big;
        public static final int notification_template_icon_group = 2131558441;
        public static final int notification_template_part_chronometer = 2131558445;
        public static final int notification_template_part_time = 2131558446;

        static {
            notification_action = 2131558432;
            notification_action_tombstone = 2131558433;
            notification_template_custom_big = 2131558440;
        }

        private layout() {}
    }

    public static final class string {
        public static final int status_bar_notification_info_overflow;

        static {
            status_bar_notification_info_overflow = 2131689575;
        }

        private string() {}
    }

    public static final class style {
        public static final int TextAppearance_Compat_Notification = 2131755019;
        public static final int TextAppearance_Compat_Notification_Info = 2131755020;
        public static final int TextAppearance_Compat_Notification_Line2 = 2131755022;
        public static final int TextAppearance_Compat_Notification_Time = 2131755025;
        public static final int TextAppearance_Compat_Notification_Title = 2131755027;
        public static final int Widget_Compat_NotificationActionContainer = 2131755049;
        public static final int Widget_Compat_NotificationActionText = 2131755050;

        private style() {}
    }

    public static final class styleable {
        public static final int[] ColorStateListItem;
        public static final int ColorStateListItem_alpha;
        public static final int ColorStateListItem_android_alpha;
        public static final int ColorStateListItem_android_color;
        public static final int[] FontFamily;
        public static final int FontFamilyFont_android_font;
        public static final int FontFamilyFont_android_fontStyle;
        public static final int FontFamilyFont_android_fontVariationSettings;
        public static final int FontFamilyFont_android_fontWeight;
        public static final int FontFamilyFont_android_ttcIndex;
        public static final int[] FontFamilyFont;
        public static final int FontFamilyFont_font;
        public static final int FontFamilyFont_fontStyle;
        public static final int FontFamilyFont_fontVariationSettings;
        public static final int FontFamilyFont_fontWeight;
        public static final int FontFamilyFont_ttcIndex;
        public static final int FontFamily_fontProviderAuthority;
        public static final int FontFamily_fontProviderCerts;
        public static final int FontFamily_fontProviderFetchStrategy;
        public static final int FontFamily_fontProviderFetchTimeout;
        public static final int FontFamily_fontProviderPackage;
        public static final int FontFamily_fontProviderQuery;
        public static final int[] GradientColor;
        public static final int GradientColorItem_android_color;
        public static final int[] GradientColorItem;
        public static final int GradientColorItem_android_offset;
        public static final int GradientColor_android_centerColor;
        public static final int GradientColor_android_centerX;
        public static final int GradientColor_android_centerY;
        public static final int GradientColor_android_endColor;
        public static final int GradientColor_android_endX;
        public static final int GradientColor_android_endY;
        public static final int GradientColor_android_gradientRadius;
        public static final int GradientColor_android_startColor;
        public static final int GradientColor_android_startX;
        public static final int GradientColor_android_startY;
        public static final int GradientColor_android_tileMode;
        public static final int GradientColor_android_type;

        static {
            ColorStateListItem_alpha = 2;
            ColorStateListItem_android_alpha = 1;
            ColorStateListItem_android_color = 0;
            FontFamilyFont_android_font = 0;
            FontFamilyFont_android_fontStyle = 2;
            FontFamilyFont_android_fontVariationSettings = 4;
            FontFamilyFont_android_fontWeight = 1;
            FontFamilyFont_android_ttcIndex = 3;
            FontFamilyFont_font = 5;
            FontFamilyFont_fontStyle = 6;
            FontFamilyFont_fontVariationSettings = 7;
            FontFamilyFont_fontWeight = 8;
            FontFamilyFont_ttcIndex = 9;
            FontFamily_fontProviderAuthority = 0;
            FontFamily_fontProviderCerts = 1;
            FontFamily_fontProviderFetchStrategy = 2;
            FontFamily_fontProviderFetchTimeout = 3;
            FontFamily_fontProviderPackage = 4;
            FontFamily_fontProviderQuery = 5;
            GradientColorItem_android_color = 0;
            GradientColorItem_android_offset = 1;
            GradientColor_android_centerColor = 7;
            GradientColor_android_centerX = 3;
            GradientColor_android_centerY = 4;
            GradientColor_android_endColor = 1;
            GradientColor_android_endX = 10;
            GradientColor_android_endY = 11;
            GradientColor_android_gradientRadius = 5;
            GradientColor_android_startColor = 0;
            GradientColor_android_startX = 8;
            GradientColor_android_startY = 9;
            GradientColor_android_tileMode = 6;
            GradientColor_android_type = 2;
            ColorStateListItem = new int[]{16843173, 16843551, 2130968578};
            FontFamily = new int[]{2130968653, 2130968654, 2130968655, 2130968656, 2130968657, 2130968658};
            FontFamilyFont = new int[]{16844082, 16844083, 16844095, 16844143, 16844144, 2130968652, 2130968659,
                    2130968660, 2130968661, 2130968805};
            GradientColor = new int[]{16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275,
                    16844048, 16844049, 16844050, 16844051};
            GradientColorItem = new int[]{16843173, 16844052};
        }

        private styleable() {}
    }
}
