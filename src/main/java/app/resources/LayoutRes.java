/*
 * Holds integer ids for layout resources, split the same way as the drawable ids. Fields with an
 * initializer are compile-time constants that get inlined into callers, and the rest are blank
 * finals set in the static block at class initialization. Both groups share one ascending run that
 * starts at 2131492864.
 */
package app.resources;

public final class LayoutRes {
   /**
    * This blank final is set to 2131492864 below, the lowest id here, and the inline constant
    * abc_action_bar_up_container follows at 2131492865.
    */
   public static final int abc_action_bar_title_item;
   public static final int abc_action_bar_up_container = 2131492865;
   public static final int abc_action_menu_item_layout;
   public static final int abc_action_menu_layout;
   public static final int abc_action_mode_bar = 2131492868;
   public static final int abc_action_mode_close_item_material;
   public static final int abc_activity_chooser_view = 2131492870;
   public static final int abc_activity_chooser_view_list_item = 2131492871;
   public static final int abc_alert_dialog_button_bar_material = 2131492872;
   public static final int abc_alert_dialog_material = 2131492873;
   public static final int abc_alert_dialog_title_material = 2131492874;
   public static final int abc_cascading_menu_item_layout;
   public static final int abc_dialog_title_material;
   public static final int abc_expanded_menu_layout;
   public static final int abc_list_menu_item_checkbox;
   public static final int abc_list_menu_item_icon;
   public static final int abc_list_menu_item_layout;
   public static final int abc_list_menu_item_radio;
   public static final int abc_popup_menu_header_item_layout;
   public static final int abc_popup_menu_item_layout;
   public static final int abc_screen_content_include = 2131492884;
   public static final int abc_screen_simple;
   public static final int abc_screen_simple_overlay_action_mode;
   public static final int abc_screen_toolbar;
   public static final int abc_search_dropdown_item_icons_2line;
   public static final int abc_search_view;
   public static final int abc_select_dialog_material = 2131492890;
   public static final int abc_tooltip;
   /**
    * custom_dialog jumps to 2131492901 after abc_tooltip at 2131492891, so layout ids are not
    * contiguous either.
    */
   public static final int custom_dialog = 2131492901;
   public static final int notification_action = 2131492947;
   public static final int notification_action_tombstone = 2131492948;
   public static final int notification_template_custom_big = 2131492949;
   public static final int notification_template_icon_group = 2131492950;
   public static final int notification_template_part_chronometer = 2131492951;
   public static final int notification_template_part_time = 2131492952;
   public static final int select_dialog_item_material = 2131492953;
   public static final int select_dialog_multichoice_material = 2131492954;
   public static final int select_dialog_singlechoice_material = 2131492955;
   /**
    * This is the last declared field. It is assigned 2131492956 in the static block, the highest
    * id in this class and one past select_dialog_singlechoice_material.
    */
   public static final int support_simple_spinner_dropdown_item;

   // Assigned here so these ids are not compile-time constants
   static {
      // The block runs once at class initialization. Because these values are not constants, they
      // cannot be case labels in a switch over layout ids.
      abc_action_bar_title_item = 2131492864;
      abc_action_menu_item_layout = 2131492866;
      abc_action_menu_layout = 2131492867;
      abc_action_mode_close_item_material = 2131492869;
      abc_cascading_menu_item_layout = 2131492875;
      abc_dialog_title_material = 2131492876;
      abc_expanded_menu_layout = 2131492877;
      abc_list_menu_item_checkbox = 2131492878;
      abc_list_menu_item_icon = 2131492879;
      abc_list_menu_item_layout = 2131492880;
      abc_list_menu_item_radio = 2131492881;
      abc_popup_menu_header_item_layout = 2131492882;
      abc_popup_menu_item_layout = 2131492883;
      abc_screen_simple = 2131492885;
      abc_screen_simple_overlay_action_mode = 2131492886;
      abc_screen_toolbar = 2131492887;
      abc_search_dropdown_item_icons_2line = 2131492888;
      abc_search_view = 2131492889;
      abc_tooltip = 2131492891;
      // Every blank final above needs exactly one assignment here, so dropping this line would be
      // a compile error.
      support_simple_spinner_dropdown_item = 2131492956;
   }
}
