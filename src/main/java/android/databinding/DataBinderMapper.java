/*
 * Turns a layout's tag or id into its generated binding object, and a binding variable id into its
 * name, using fixed switch tables and one static array. A view's tag string, such as
 * "layout/pop_ant_game_diamond_0", goes through getLayoutId to R.layout.pop_ant_game_diamond. That
 * id, passed to the single-view getDataBinder, calls DiamondPopupBinding.bind with the same view
 * and component. An unknown tag gives 0 and an unknown layout or variable id gives null, rather
 * than an exception. The only shared state is the static name array, which is read here but never
 * written, so calls need no particular order.
 */
package android.databinding;

import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.databinding.ActivityAntBagShopBinding;
import com.zalterix.antique.databinding.ActivityAntGameReplayBinding;
import com.zalterix.antique.databinding.ActivityAntachievementBinding;
import com.zalterix.antique.databinding.ActivityAntiqueGamehallBinding;
import com.zalterix.antique.databinding.ActivityAntiqueInteractBinding;
import com.zalterix.antique.databinding.ActivityAntiqueLoginBinding;
import com.zalterix.antique.databinding.ActivityAntiquePlayBinding;
import com.zalterix.antique.databinding.ActivityAntiqueRoleRecordBinding;
import com.zalterix.antique.databinding.ActivityAntiqueShowvideoBinding;
import com.zalterix.antique.databinding.ActivityAntiqueTeamBinding;
import com.zalterix.antique.databinding.ActivityForgotPasswordBinding;
import com.zalterix.antique.databinding.ActivityLoadingBinding;
import com.zalterix.antique.databinding.ActivityNoviceBinding;
import com.zalterix.antique.databinding.AlertAchieveBinding;
import com.zalterix.antique.databinding.AlertAntShopPayBinding;
import com.zalterix.antique.databinding.AlertMyBagBinding;
import com.zalterix.antique.databinding.AlertPaySelectorBinding;
import com.zalterix.antique.databinding.AlertPingNetworkBinding;
import com.zalterix.antique.databinding.AlertRenameBinding;
import com.zalterix.antique.databinding.AlertUpdateAvatarBinding;
import com.zalterix.antique.databinding.AntiqueLoginAccountPopviewBinding;
import com.zalterix.antique.databinding.AntiqueRegisterPopviewBinding;
import com.zalterix.antique.databinding.AntiqueSelectServerPopviewBinding;
import com.zalterix.antique.databinding.AntiqueWatchPlayBinding;
import com.zalterix.antique.databinding.CitySelectViewBinding;
import com.zalterix.antique.databinding.DialogAntiqueInvitedViewBinding;
import com.zalterix.antique.databinding.DialogExchangeRuleBinding;
import com.zalterix.antique.databinding.DialogGiveFriendBinding;
import com.zalterix.antique.databinding.DialogGiveFriendContinueBinding;
import com.zalterix.antique.databinding.DialogGiveFriendMessageBinding;
import com.zalterix.antique.databinding.DialogGiveFriendSuccessBinding;
import com.zalterix.antique.databinding.DialogLuckyBoxOpenResultBinding;
import com.zalterix.antique.databinding.EffectAndFilterItemViewBinding;
import com.zalterix.antique.databinding.FragmentAntDiamondBinding;
import com.zalterix.antique.databinding.FragmentAntMyBagBinding;
import com.zalterix.antique.databinding.FragmentAntPropBinding;
import com.zalterix.antique.databinding.FragmentAntiqueLuckyBoxExchangeShopBinding;
import com.zalterix.antique.databinding.FragmentAntiqueLuckyBoxMinePrizeBinding;
import com.zalterix.antique.databinding.FramePopupWindowBinding;
import com.zalterix.antique.databinding.ShowVideoBinding;
import com.zalterix.antique.databinding.GameReportHeadBinding;
import com.zalterix.antique.databinding.ActionOrderItemBinding;
import com.zalterix.antique.databinding.AntiqueAppraisalBinding;
import com.zalterix.antique.databinding.BagItemBinding;
import com.zalterix.antique.databinding.ChipItemBinding;
import com.zalterix.antique.databinding.DiamondItemBinding;
import com.zalterix.antique.databinding.ItemAntHeadChipBinding;
import com.zalterix.antique.databinding.ItemAntPropBinding;
import com.zalterix.antique.databinding.ItemAntRankBinding;
import com.zalterix.antique.databinding.ItemAntRankRoleBinding;
import com.zalterix.antique.databinding.ItemAntReplyActionBinding;
import com.zalterix.antique.databinding.ReplyButtonBinding;
import com.zalterix.antique.databinding.ReplyTitleBinding;
import com.zalterix.antique.databinding.ReplyVotedEmptyBinding;
import com.zalterix.antique.databinding.ReplyVotedHeadBinding;
import com.zalterix.antique.databinding.RoleEndVoteBinding;
import com.zalterix.antique.databinding.RoomPlayerBinding;
import com.zalterix.antique.databinding.ItemAntiqueAppraisalAntiqueBinding;
import com.zalterix.antique.databinding.ItemAntiqueEndviewAchievementViewBinding;
import com.zalterix.antique.databinding.ItemAntiqueEndviewViewBinding;
import com.zalterix.antique.databinding.ItemAntiqueRoleBinding;
import com.zalterix.antique.databinding.ItemAntiqueRoleSkillBinding;
import com.zalterix.antique.databinding.ItemAntiqueSelectRoleBinding;
import com.zalterix.antique.databinding.ItemAntiqueShowRoleBinding;
import com.zalterix.antique.databinding.ItemDailogStyleNoneBinding;
import com.zalterix.antique.databinding.ItemGameGiftBinding;
import com.zalterix.antique.databinding.ItemGameGiftTypeBinding;
import com.zalterix.antique.databinding.ItemGameReportBinding;
import com.zalterix.antique.databinding.ItemGiveFriendMyfriendBinding;
import com.zalterix.antique.databinding.ItemLuckyBoxAddAddressBinding;
import com.zalterix.antique.databinding.ItemLuckyBoxAddressBinding;
import com.zalterix.antique.databinding.ItemLuckyBoxExchangeShopBinding;
import com.zalterix.antique.databinding.ItemLuckyBoxOpenBoxRewardsViewBinding;
import com.zalterix.antique.databinding.ItemLuckyBoxMineRealPrizeBinding;
import com.zalterix.antique.databinding.LuckyboxMineVirtualPrizeBinding;
import com.zalterix.antique.databinding.NotebookHeadViewBinding;
import com.zalterix.antique.databinding.PlayMessageBinding;
import com.zalterix.antique.databinding.PlayOrderBinding;
import com.zalterix.antique.databinding.ItemPlayerFrameBinding;
import com.zalterix.antique.databinding.ItemShareVideoBinding;
import com.zalterix.antique.databinding.LocalNotificationBinding;
import com.zalterix.antique.databinding.PopAntActionOrderBinding;
import com.zalterix.antique.databinding.ChipAccountBookBinding;
import com.zalterix.antique.databinding.DiamondPopupBinding;
import com.zalterix.antique.databinding.GameGiftBinding;
import com.zalterix.antique.databinding.PopAntGameMvpBinding;
import com.zalterix.antique.databinding.PopAntGameReplayVotedBinding;
import com.zalterix.antique.databinding.PopAntGameReportBinding;
import com.zalterix.antique.databinding.PopAntGameToolsBinding;
import com.zalterix.antique.databinding.PopAntNoteBookBinding;
import com.zalterix.antique.databinding.PopAntRoleVoteResultBinding;
import com.zalterix.antique.databinding.PopAntVoteRoleBinding;
import com.zalterix.antique.databinding.PopAntiquePasswordModifyViewBinding;
import com.zalterix.antique.databinding.PopAntiqueSystemSettingViewBinding;
import com.zalterix.antique.databinding.SharePopviewBinding;
import com.zalterix.antique.databinding.FrameSelectPopupBinding;
import com.zalterix.antique.databinding.AntiqueEndViewBinding;
import com.zalterix.antique.databinding.AntiqueFriendBinding;
import com.zalterix.antique.databinding.AntiqueLuckyBoxBinding;
import com.zalterix.antique.databinding.AntiqueLuckyBoxOpenBoxBinding;
import com.zalterix.antique.databinding.AntiquePlayerInfoBinding;
import com.zalterix.antique.databinding.GameRecordBinding;
import com.zalterix.antique.databinding.RegisterBinding;
import com.zalterix.antique.databinding.ShareBinding;
import com.zalterix.antique.databinding.VideoBinding;
import com.zalterix.antique.databinding.WebBinding;
import com.zalterix.antique.databinding.AntRankBinding;
import com.zalterix.antique.databinding.LuckyBoxAddAddressBinding;
import com.zalterix.antique.databinding.LuckyBoxAddressBinding;

/**
 * Holds three lookups over one set of layouts and variables: layout id to binding, layout tag to
 * layout id, and variable id to variable name. Adding or removing a layout means editing both the
 * bind switch and the tag switch, or the two disagree.
 */
class DataBinderMapper {
  /**
   * A static final int with a literal initializer is a compile-time constant, so code in this
   * package that reads it gets 15 inlined when compiled, and changing the value means recompiling
   * those readers.
   */
  final static int TARGET_MIN_SDK = 15;

  /**
   * Takes no arguments and sets no fields. Every lookup reads only the R.layout constants, the two
   * switch tables and the static name array, so any instance answers the same way.
   */
  public DataBinderMapper() {
  }

  // Binds the view to the generated binding class of its layout; unknown layouts give null.
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // Each case returns, so there is no fall-through between layouts. Case labels must be
    // compile-time constants, so this only compiles while the R.layout fields are final constant
    // ints. Two cases with the same id would be rejected at compile time.
    switch(layoutId) {
      // Cases run in character order of layout name, with '_' sorting before letters, so
      // activity_ant_rank precedes activity_antachievement. The tag switch further down follows no
      // such order. Keeping this one sorted makes a missing layout easier to spot.
      case R.layout.activity_ant_bag_shop:
        // The view and bindingComponent pass through unchanged. The result is whatever the
        // generated class's bind returns, and this method adds no check on it.
        return ActivityAntBagShopBinding.bind(view, bindingComponent);
      case R.layout.activity_ant_game_replay:
        return ActivityAntGameReplayBinding.bind(view, bindingComponent);
      // The binding class name does not follow from the layout name here: activity_ant_rank is
      // bound by AntRankBinding. This table, not a naming rule, decides which class handles a
      // layout. A class rename must be made here, not inferred from the file name.
      case R.layout.activity_ant_rank:
        // Traced: getLayoutId("layout/activity_ant_rank_0") yields R.layout.activity_ant_rank, and
        // passing that id here lands on this return, so a view carrying that tag ends up with an
        // AntRankBinding.
        return AntRankBinding.bind(view, bindingComponent);
      case R.layout.activity_antachievement:
        return ActivityAntachievementBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_end_view:
        // activity_antique_end_view maps to AntiqueEndViewBinding, dropping the Activity prefix.
        // item_antique_endview_view further down maps to a separate class,
        // ItemAntiqueEndviewViewBinding, so the two end-view layouts do not share a binding.
        return AntiqueEndViewBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_friend:
        // activity_antique_friend is bound by AntiqueFriendBinding, while dialog_give_friend and
        // its continue, message and success variants each keep their own Dialog-prefixed class.
        return AntiqueFriendBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_gamehall:
        return ActivityAntiqueGamehallBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_interact:
        return ActivityAntiqueInteractBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_login:
        return ActivityAntiqueLoginBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_lucky_box:
        return AntiqueLuckyBoxBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_lucky_box_add_address:
        // LuckyBoxAddAddressBinding belongs to the activity layout. The item_lucky_box_add_address
        // row layout maps to ItemLuckyBoxAddAddressBinding instead, and swapping the two would
        // hand a view a binding made for the other layout.
        return LuckyBoxAddAddressBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_lucky_box_address:
        // Paired the same way as the add-address case: this activity's class is
        // LuckyBoxAddressBinding, and the row layout item_lucky_box_address maps to
        // ItemLuckyBoxAddressBinding.
        return LuckyBoxAddressBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_lucky_box_open_box:
        return AntiqueLuckyBoxOpenBoxBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_play:
        return ActivityAntiquePlayBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_player_info:
        return AntiquePlayerInfoBinding.bind(view, bindingComponent);
      // activity_antique_player_info_record is bound by GameRecordBinding, not a class named after
      // the layout. Keep this pair intact when either side is renamed.
      case R.layout.activity_antique_player_info_record:
        return GameRecordBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_role_record:
        return ActivityAntiqueRoleRecordBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_showvideo:
        // activity_antique_showvideo keeps the full class name, whereas include_antique_showvideo
        // maps to ShowVideoBinding. The two layout names differ only by prefix, so check which
        // layout a view comes from before editing either case.
        return ActivityAntiqueShowvideoBinding.bind(view, bindingComponent);
      case R.layout.activity_antique_team:
        return ActivityAntiqueTeamBinding.bind(view, bindingComponent);
      case R.layout.activity_forgot_password:
        return ActivityForgotPasswordBinding.bind(view, bindingComponent);
      case R.layout.activity_loading:
        return ActivityLoadingBinding.bind(view, bindingComponent);
      // The layout is spelled activity_nocvice but its class is ActivityNoviceBinding. The tag
      // case uses the layout spelling, so "layout/activity_nocvice_0" resolves to this id, while
      // "layout/activity_novice_0" matches nothing and gives 0.
      case R.layout.activity_nocvice:
        return ActivityNoviceBinding.bind(view, bindingComponent);
      case R.layout.activity_register:
        // activity_register is bound by RegisterBinding. The antique_register_popview layout has
        // its own class, AntiqueRegisterPopviewBinding, so the two register screens never share a
        // binding.
        return RegisterBinding.bind(view, bindingComponent);
      case R.layout.activity_share:
        // ShareBinding is the share activity's class. share_popview and item_share_video map to
        // SharePopviewBinding and ItemShareVideoBinding respectively.
        return ShareBinding.bind(view, bindingComponent);
      case R.layout.activity_video:
        // activity_video maps to VideoBinding, and activity_web in the next case maps to
        // WebBinding, each without the Activity prefix.
        return VideoBinding.bind(view, bindingComponent);
      case R.layout.activity_web:
        return WebBinding.bind(view, bindingComponent);
      case R.layout.alert_achieve:
        // The class name follows the layout name for each of the seven alert_ layouts, from
        // alert_achieve through alert_update_avatar.
        return AlertAchieveBinding.bind(view, bindingComponent);
      case R.layout.alert_ant_shop_pay:
        return AlertAntShopPayBinding.bind(view, bindingComponent);
      case R.layout.alert_my_bag:
        return AlertMyBagBinding.bind(view, bindingComponent);
      case R.layout.alert_pay_selector:
        return AlertPaySelectorBinding.bind(view, bindingComponent);
      case R.layout.alert_ping_network:
        return AlertPingNetworkBinding.bind(view, bindingComponent);
      case R.layout.alert_rename:
        return AlertRenameBinding.bind(view, bindingComponent);
      case R.layout.alert_update_avatar:
        return AlertUpdateAvatarBinding.bind(view, bindingComponent);
      case R.layout.antique_login_account_popview:
        // antique_login_account_popview is a different layout from activity_antique_login, with
        // its own id, class and tag case. Binding one never yields the other's class.
        return AntiqueLoginAccountPopviewBinding.bind(view, bindingComponent);
      case R.layout.antique_register_popview:
        return AntiqueRegisterPopviewBinding.bind(view, bindingComponent);
      case R.layout.antique_select_server_popview:
        return AntiqueSelectServerPopviewBinding.bind(view, bindingComponent);
      case R.layout.antique_watch_play:
        return AntiqueWatchPlayBinding.bind(view, bindingComponent);
      case R.layout.city_select_view:
        return CitySelectViewBinding.bind(view, bindingComponent);
      case R.layout.dialog_antique_invited_view:
        return DialogAntiqueInvitedViewBinding.bind(view, bindingComponent);
      case R.layout.dialog_exchange_rule:
        return DialogExchangeRuleBinding.bind(view, bindingComponent);
      case R.layout.dialog_give_friend:
        return DialogGiveFriendBinding.bind(view, bindingComponent);
      case R.layout.dialog_give_friend_continue:
        return DialogGiveFriendContinueBinding.bind(view, bindingComponent);
      case R.layout.dialog_give_friend_message:
        return DialogGiveFriendMessageBinding.bind(view, bindingComponent);
      case R.layout.dialog_give_friend_success:
        return DialogGiveFriendSuccessBinding.bind(view, bindingComponent);
      case R.layout.dialog_lucky_box_open_result:
        return DialogLuckyBoxOpenResultBinding.bind(view, bindingComponent);
      case R.layout.effect_and_filter_item_view:
        return EffectAndFilterItemViewBinding.bind(view, bindingComponent);
      case R.layout.fragment_ant_diamond:
        // The fragment layouts for diamond, bag and prop keep Fragment-prefixed classes. The
        // item_ant_diamond row and the pop_ant_game_diamond popup map to DiamondItemBinding and
        // DiamondPopupBinding instead.
        return FragmentAntDiamondBinding.bind(view, bindingComponent);
      case R.layout.fragment_ant_my_bag:
        return FragmentAntMyBagBinding.bind(view, bindingComponent);
      case R.layout.fragment_ant_prop:
        return FragmentAntPropBinding.bind(view, bindingComponent);
      case R.layout.fragment_antique_lucky_box_exchange_shop:
        return FragmentAntiqueLuckyBoxExchangeShopBinding.bind(view, bindingComponent);
      case R.layout.fragment_antique_lucky_box_mine_prize:
        return FragmentAntiqueLuckyBoxMinePrizeBinding.bind(view, bindingComponent);
      case R.layout.frame_popup_window:
        // frame_popup_window maps to FramePopupWindowBinding. user_frame_select_popup_window, the
        // last case, maps to FrameSelectPopupBinding, so the two frame popups are bound by
        // different classes.
        return FramePopupWindowBinding.bind(view, bindingComponent);
      case R.layout.include_antique_showvideo:
        // include_antique_showvideo is bound by ShowVideoBinding. Keep this pair and its tag case,
        // "layout/include_antique_showvideo_0", in step.
        return ShowVideoBinding.bind(view, bindingComponent);
      case R.layout.include_game_report_head:
        // include_game_report_head is bound by GameReportHeadBinding. Its tag case,
        // "layout/include_game_report_head_0", must stay in the tag switch, or the tag resolves to
        // 0.
        return GameReportHeadBinding.bind(view, bindingComponent);
      case R.layout.item_ant_action_order:
        // item_ant_action_order reverses the word order in its class, ActionOrderItemBinding,
        // while pop_ant_action_order maps to PopAntActionOrderBinding. Several item_ant_ rows
        // below also drop the ItemAnt prefix.
        return ActionOrderItemBinding.bind(view, bindingComponent);
      case R.layout.item_ant_appraisal:
        // item_ant_appraisal uses AntiqueAppraisalBinding, and item_antique_appraisal_antique uses
        // ItemAntiqueAppraisalAntiqueBinding. The similar names point at different layouts and
        // different classes.
        return AntiqueAppraisalBinding.bind(view, bindingComponent);
      case R.layout.item_ant_bag:
        // item_ant_bag maps to BagItemBinding rather than an ItemAnt-prefixed name. alert_my_bag
        // and fragment_ant_my_bag have their own classes.
        return BagItemBinding.bind(view, bindingComponent);
      case R.layout.item_ant_chip:
        // ChipItemBinding serves item_ant_chip only. item_ant_head_chip, two cases later, keeps
        // ItemAntHeadChipBinding, and pop_ant_chip_account_book maps to ChipAccountBookBinding.
        return ChipItemBinding.bind(view, bindingComponent);
      case R.layout.item_ant_diamond:
        // Traced: tag "layout/item_ant_diamond_0" gives R.layout.item_ant_diamond, which lands
        // here and yields a DiamondItemBinding for the view.
        return DiamondItemBinding.bind(view, bindingComponent);
      case R.layout.item_ant_head_chip:
        // From item_ant_head_chip through item_ant_reply_action the class names follow the layout
        // names. From item_ant_reply_button through item_ant_room_player they drop the ItemAnt
        // prefix again.
        return ItemAntHeadChipBinding.bind(view, bindingComponent);
      case R.layout.item_ant_prop:
        return ItemAntPropBinding.bind(view, bindingComponent);
      case R.layout.item_ant_rank:
        return ItemAntRankBinding.bind(view, bindingComponent);
      case R.layout.item_ant_rank_role:
        return ItemAntRankRoleBinding.bind(view, bindingComponent);
      case R.layout.item_ant_reply_action:
        return ItemAntReplyActionBinding.bind(view, bindingComponent);
      case R.layout.item_ant_reply_button:
        // The reply_button, reply_title, reply_voted_empty and reply_voted_head rows map to
        // Reply-prefixed classes. item_ant_reply_action keeps its full ItemAntReplyActionBinding,
        // so not every reply row follows one scheme.
        return ReplyButtonBinding.bind(view, bindingComponent);
      case R.layout.item_ant_reply_title:
        return ReplyTitleBinding.bind(view, bindingComponent);
      case R.layout.item_ant_reply_voted_empty:
        return ReplyVotedEmptyBinding.bind(view, bindingComponent);
      case R.layout.item_ant_reply_voted_head:
        return ReplyVotedHeadBinding.bind(view, bindingComponent);
      case R.layout.item_ant_role_end_vote:
        // item_ant_role_end_vote maps to RoleEndVoteBinding, and item_ant_room_player in the next
        // case maps to RoomPlayerBinding.
        return RoleEndVoteBinding.bind(view, bindingComponent);
      case R.layout.item_ant_room_player:
        return RoomPlayerBinding.bind(view, bindingComponent);
      case R.layout.item_antique_appraisal_antique:
        // Each item_antique_ row from here through item_antique_show_role keeps an Item-prefixed
        // class name matching its layout.
        return ItemAntiqueAppraisalAntiqueBinding.bind(view, bindingComponent);
      case R.layout.item_antique_endview_achievement_view:
        return ItemAntiqueEndviewAchievementViewBinding.bind(view, bindingComponent);
      case R.layout.item_antique_endview_view:
        return ItemAntiqueEndviewViewBinding.bind(view, bindingComponent);
      case R.layout.item_antique_role:
        return ItemAntiqueRoleBinding.bind(view, bindingComponent);
      case R.layout.item_antique_role_skill:
        return ItemAntiqueRoleSkillBinding.bind(view, bindingComponent);
      case R.layout.item_antique_select_role:
        return ItemAntiqueSelectRoleBinding.bind(view, bindingComponent);
      case R.layout.item_antique_show_role:
        return ItemAntiqueShowRoleBinding.bind(view, bindingComponent);
      case R.layout.item_dailog_style_none:
        // Both the layout and its class spell dailog, so ItemDailogStyleNoneBinding and the tag
        // "layout/item_dailog_style_none_0" must be used as spelled. A tag spelled with dialog
        // resolves to 0.
        return ItemDailogStyleNoneBinding.bind(view, bindingComponent);
      case R.layout.item_game_gift:
        // item_game_gift maps to ItemGameGiftBinding, while pop_ant_game_gift maps to
        // GameGiftBinding. The bare GameGift name belongs to the popup, not the row.
        return ItemGameGiftBinding.bind(view, bindingComponent);
      case R.layout.item_game_gift_type:
        return ItemGameGiftTypeBinding.bind(view, bindingComponent);
      case R.layout.item_game_report:
        // item_game_report maps to ItemGameReportBinding. The popup pop_ant_game_report and the
        // header include_game_report_head each have their own class.
        return ItemGameReportBinding.bind(view, bindingComponent);
      case R.layout.item_give_friend_myfriend:
        return ItemGiveFriendMyfriendBinding.bind(view, bindingComponent);
      case R.layout.item_lucky_box_add_address:
        return ItemLuckyBoxAddAddressBinding.bind(view, bindingComponent);
      case R.layout.item_lucky_box_address:
        return ItemLuckyBoxAddressBinding.bind(view, bindingComponent);
      case R.layout.item_lucky_box_exchange_shop:
        return ItemLuckyBoxExchangeShopBinding.bind(view, bindingComponent);
      case R.layout.item_lucky_box_open_box_rewards_view:
        return ItemLuckyBoxOpenBoxRewardsViewBinding.bind(view, bindingComponent);
      // The class spelling differs from the layout spelling. item_luckybox_mine_real_prize maps to
      // ItemLuckyBoxMineRealPrizeBinding, and the next case maps to
      // LuckyboxMineVirtualPrizeBinding. Match the classes as they are declared, not by pattern.
      case R.layout.item_luckybox_mine_real_prize:
        return ItemLuckyBoxMineRealPrizeBinding.bind(view, bindingComponent);
      case R.layout.item_luckybox_mine_virtual_prize:
        return LuckyboxMineVirtualPrizeBinding.bind(view, bindingComponent);
      case R.layout.item_notebook_head_view:
        // item_notebook_head_view drops the Item prefix in NotebookHeadViewBinding.
        // pop_ant_note_book is a different layout with PopAntNoteBookBinding.
        return NotebookHeadViewBinding.bind(view, bindingComponent);
      case R.layout.item_play_message:
        // item_play_message and item_play_order map to PlayMessageBinding and PlayOrderBinding,
        // but item_player_frame keeps ItemPlayerFrameBinding.
        return PlayMessageBinding.bind(view, bindingComponent);
      case R.layout.item_play_order:
        return PlayOrderBinding.bind(view, bindingComponent);
      case R.layout.item_player_frame:
        return ItemPlayerFrameBinding.bind(view, bindingComponent);
      case R.layout.item_share_video:
        return ItemShareVideoBinding.bind(view, bindingComponent);
      case R.layout.local_notification:
        return LocalNotificationBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_action_order:
        return PopAntActionOrderBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_chip_account_book:
        // pop_ant_chip_account_book, pop_ant_game_diamond and pop_ant_game_gift are the three
        // pop_ant_ layouts whose classes drop the PopAnt prefix: ChipAccountBookBinding,
        // DiamondPopupBinding and GameGiftBinding.
        return ChipAccountBookBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_game_diamond:
        return DiamondPopupBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_game_gift:
        return GameGiftBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_game_mvp:
        // The remaining pop_ant_ and pop_antique_ cases keep PopAnt or PopAntique classes built
        // from their layout names.
        return PopAntGameMvpBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_game_replay_voted:
        return PopAntGameReplayVotedBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_game_report:
        return PopAntGameReportBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_game_tools:
        return PopAntGameToolsBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_note_book:
        return PopAntNoteBookBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_role_vote_result:
        // pop_ant_role_vote_result and pop_ant_vote_role are separate layouts with separate
        // classes. The word order in the layout name decides which one a view gets.
        return PopAntRoleVoteResultBinding.bind(view, bindingComponent);
      case R.layout.pop_ant_vote_role:
        return PopAntVoteRoleBinding.bind(view, bindingComponent);
      case R.layout.pop_antique_password_modify_view:
        return PopAntiquePasswordModifyViewBinding.bind(view, bindingComponent);
      case R.layout.pop_antique_system_setting_view:
        return PopAntiqueSystemSettingViewBinding.bind(view, bindingComponent);
      case R.layout.share_popview:
        return SharePopviewBinding.bind(view, bindingComponent);
      // This is the last mapped layout, and its binding class is FrameSelectPopupBinding, not a
      // name built from user_frame_select_popup_window. Any layout added after it needs a matching
      // tag case below.
      case R.layout.user_frame_select_popup_window:
        // Traced: tag "layout/user_frame_select_popup_window_0" gives the id matched by this case,
        // so the view gets a FrameSelectPopupBinding.
        return FrameSelectPopupBinding.bind(view, bindingComponent);
    }
    // Any layout id without a case here ends up with null. A layout present in the tag table below
    // but missing here resolves to an id yet gets no binding, so both tables must list the same
    // layouts.
    return null;
  }

  // No layout with several root views is mapped.
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Returns null for every layout id, including ids the single-view method binds. An array of
    // root views is never matched to a binding here.
    return null;
  }

  // Resolves a layout tag to its layout id, or 0 when the tag is unknown.
  int getLayoutId(String tag) {
    // A switch on a null String throws NullPointerException in Java, so this guard has to stay
    // ahead of the switch. It also lets a view with no tag resolve to 0 instead of failing.
    if (tag == null) {
      // Null gets the same 0 as an unmatched tag, so a caller seeing 0 cannot tell a view with no
      // tag from one whose tag is not in this table.
      return 0;
    }
    // A String switch compares with equals, so matching is case-sensitive and the order of the
    // cases has no effect. Each tag string may appear only once; a duplicate label does not
    // compile.
    switch(tag) {
      // Each tag here is "layout/", then a layout name, then "_0", and each returns the id of that
      // same layout name. The switch therefore maps names to ids and never to a different layout.
      // A tag with another suffix, such as "_1", gives 0.
      case "layout/activity_antique_lucky_box_open_box_0":
        return R.layout.activity_antique_lucky_box_open_box;
      // Cases appear in no name order, unlike the bind switch. To check that a layout has a tag,
      // search for its name rather than looking at a position.
      case "layout/alert_achieve_0":
        return R.layout.alert_achieve;
      case "layout/include_game_report_head_0":
        return R.layout.include_game_report_head;
      // Traced: "layout/fragment_antique_lucky_box_exchange_shop_0" returns
      // R.layout.fragment_antique_lucky_box_exchange_shop, which getDataBinder binds with
      // FragmentAntiqueLuckyBoxExchangeShopBinding.
      case "layout/fragment_antique_lucky_box_exchange_shop_0":
        return R.layout.fragment_antique_lucky_box_exchange_shop;
      case "layout/effect_and_filter_item_view_0":
        return R.layout.effect_and_filter_item_view;
      // The tag follows the layout name, not the class: "layout/pop_ant_chip_account_book_0"
      // resolves to the id that getDataBinder hands to ChipAccountBookBinding.
      case "layout/pop_ant_chip_account_book_0":
        return R.layout.pop_ant_chip_account_book;
      case "layout/item_play_message_0":
        return R.layout.item_play_message;
      case "layout/activity_antique_interact_0":
        return R.layout.activity_antique_interact;
      case "layout/item_ant_prop_0":
        return R.layout.item_ant_prop;
      case "layout/dialog_exchange_rule_0":
        return R.layout.dialog_exchange_rule;
      // "layout/activity_antique_showvideo_0" and "layout/include_antique_showvideo_0" differ only
      // in prefix and return different ids. Both cases must exist for both bind cases to be
      // reachable by tag.
      case "layout/activity_antique_showvideo_0":
        return R.layout.activity_antique_showvideo;
      case "layout/item_ant_rank_0":
        return R.layout.item_ant_rank;
      case "layout/dialog_antique_invited_view_0":
        return R.layout.dialog_antique_invited_view;
      case "layout/item_ant_head_chip_0":
        return R.layout.item_ant_head_chip;
      case "layout/item_ant_reply_voted_head_0":
        return R.layout.item_ant_reply_voted_head;
      case "layout/item_ant_reply_action_0":
        return R.layout.item_ant_reply_action;
      // This tag and "layout/activity_antique_lucky_box_add_address_0" are distinct whole strings.
      // Because matching uses equals, neither can match the other, and each returns its own id.
      case "layout/activity_antique_lucky_box_address_0":
        return R.layout.activity_antique_lucky_box_address;
      case "layout/fragment_ant_diamond_0":
        return R.layout.fragment_ant_diamond;
      case "layout/activity_web_0":
        return R.layout.activity_web;
      case "layout/activity_antachievement_0":
        return R.layout.activity_antachievement;
      case "layout/activity_antique_lucky_box_0":
        return R.layout.activity_antique_lucky_box;
      case "layout/activity_loading_0":
        return R.layout.activity_loading;
      case "layout/activity_ant_rank_0":
        return R.layout.activity_ant_rank;
      case "layout/alert_update_avatar_0":
        return R.layout.alert_update_avatar;
      case "layout/item_give_friend_myfriend_0":
        return R.layout.item_give_friend_myfriend;
      // Both luckybox tags keep the layout spelling with luckybox as one word, while the
      // item_lucky_box_ tags split it. Each tag must be written as its layout is named, or it
      // gives 0.
      case "layout/item_luckybox_mine_real_prize_0":
        return R.layout.item_luckybox_mine_real_prize;
      case "layout/item_luckybox_mine_virtual_prize_0":
        return R.layout.item_luckybox_mine_virtual_prize;
      case "layout/pop_ant_game_diamond_0":
        return R.layout.pop_ant_game_diamond;
      case "layout/item_ant_reply_button_0":
        return R.layout.item_ant_reply_button;
      case "layout/activity_ant_game_replay_0":
        return R.layout.activity_ant_game_replay;
      case "layout/antique_register_popview_0":
        return R.layout.antique_register_popview;
      case "layout/pop_ant_action_order_0":
        return R.layout.pop_ant_action_order;
      case "layout/dialog_give_friend_0":
        return R.layout.dialog_give_friend;
      case "layout/item_antique_role_skill_0":
        return R.layout.item_antique_role_skill;
      case "layout/item_antique_endview_view_0":
        return R.layout.item_antique_endview_view;
      case "layout/item_ant_appraisal_0":
        return R.layout.item_ant_appraisal;
      case "layout/item_ant_action_order_0":
        return R.layout.item_ant_action_order;
      case "layout/item_lucky_box_open_box_rewards_view_0":
        return R.layout.item_lucky_box_open_box_rewards_view;
      case "layout/activity_antique_lucky_box_add_address_0":
        return R.layout.activity_antique_lucky_box_add_address;
      case "layout/activity_antique_friend_0":
        return R.layout.activity_antique_friend;
      case "layout/pop_antique_system_setting_view_0":
        return R.layout.pop_antique_system_setting_view;
      case "layout/dialog_give_friend_success_0":
        return R.layout.dialog_give_friend_success;
      case "layout/item_game_report_0":
        return R.layout.item_game_report;
      case "layout/city_select_view_0":
        return R.layout.city_select_view;
      case "layout/item_antique_endview_achievement_view_0":
        return R.layout.item_antique_endview_achievement_view;
      case "layout/activity_video_0":
        return R.layout.activity_video;
      case "layout/pop_ant_role_vote_result_0":
        return R.layout.pop_ant_role_vote_result;
      // Resolves to the id bound by GameRecordBinding, so a view with this tag gets that class
      // rather than one named after player info record.
      case "layout/activity_antique_player_info_record_0":
        return R.layout.activity_antique_player_info_record;
      case "layout/local_notification_0":
        return R.layout.local_notification;
      case "layout/antique_watch_play_0":
        return R.layout.antique_watch_play;
      case "layout/alert_ant_shop_pay_0":
        return R.layout.alert_ant_shop_pay;
      case "layout/item_share_video_0":
        return R.layout.item_share_video;
      case "layout/item_lucky_box_exchange_shop_0":
        return R.layout.item_lucky_box_exchange_shop;
      case "layout/fragment_ant_prop_0":
        return R.layout.fragment_ant_prop;
      case "layout/activity_antique_play_0":
        return R.layout.activity_antique_play;
      case "layout/pop_ant_game_gift_0":
        return R.layout.pop_ant_game_gift;
      case "layout/activity_antique_end_view_0":
        return R.layout.activity_antique_end_view;
      case "layout/activity_antique_team_0":
        return R.layout.activity_antique_team;
      case "layout/item_player_frame_0":
        return R.layout.item_player_frame;
      case "layout/item_ant_rank_role_0":
        return R.layout.item_ant_rank_role;
      case "layout/item_antique_appraisal_antique_0":
        return R.layout.item_antique_appraisal_antique;
      case "layout/alert_pay_selector_0":
        return R.layout.alert_pay_selector;
      case "layout/item_notebook_head_view_0":
        return R.layout.item_notebook_head_view;
      case "layout/pop_ant_game_replay_voted_0":
        return R.layout.pop_ant_game_replay_voted;
      // item_antique_role_0, item_antique_select_role_0 and item_antique_show_role_0 are three
      // distinct tags. The role, select and show rows each resolve to their own id and bind to
      // their own class.
      case "layout/item_antique_role_0":
        return R.layout.item_antique_role;
      case "layout/item_antique_show_role_0":
        return R.layout.item_antique_show_role;
      case "layout/activity_ant_bag_shop_0":
        return R.layout.activity_ant_bag_shop;
      case "layout/item_play_order_0":
        return R.layout.item_play_order;
      case "layout/frame_popup_window_0":
        return R.layout.frame_popup_window;
      case "layout/pop_ant_game_mvp_0":
        return R.layout.pop_ant_game_mvp;
      case "layout/share_popview_0":
        return R.layout.share_popview;
      case "layout/item_ant_room_player_0":
        return R.layout.item_ant_room_player;
      case "layout/pop_antique_password_modify_view_0":
        return R.layout.pop_antique_password_modify_view;
      case "layout/activity_antique_gamehall_0":
        return R.layout.activity_antique_gamehall;
      case "layout/item_game_gift_0":
        return R.layout.item_game_gift;
      case "layout/pop_ant_vote_role_0":
        return R.layout.pop_ant_vote_role;
      case "layout/alert_rename_0":
        return R.layout.alert_rename;
      case "layout/alert_my_bag_0":
        return R.layout.alert_my_bag;
      case "layout/fragment_antique_lucky_box_mine_prize_0":
        return R.layout.fragment_antique_lucky_box_mine_prize;
      case "layout/item_antique_select_role_0":
        return R.layout.item_antique_select_role;
      case "layout/activity_antique_role_record_0":
        return R.layout.activity_antique_role_record;
      // This tag does not match "layout/activity_antique_player_info_record_0", nor the reverse.
      // The switch compares whole strings, so the longer tag needs its own case, which it has.
      case "layout/activity_antique_player_info_0":
        return R.layout.activity_antique_player_info;
      case "layout/item_ant_role_end_vote_0":
        return R.layout.item_ant_role_end_vote;
      case "layout/antique_login_account_popview_0":
        return R.layout.antique_login_account_popview;
      case "layout/antique_select_server_popview_0":
        return R.layout.antique_select_server_popview;
      // Returns R.layout.activity_nocvice, the id the bind switch routes to ActivityNoviceBinding.
      case "layout/activity_nocvice_0":
        return R.layout.activity_nocvice;
      case "layout/item_ant_bag_0":
        return R.layout.item_ant_bag;
      case "layout/dialog_lucky_box_open_result_0":
        return R.layout.dialog_lucky_box_open_result;
      case "layout/activity_share_0":
        return R.layout.activity_share;
      case "layout/item_lucky_box_address_0":
        return R.layout.item_lucky_box_address;
      case "layout/alert_ping_network_0":
        return R.layout.alert_ping_network;
      case "layout/item_ant_reply_title_0":
        return R.layout.item_ant_reply_title;
      case "layout/include_antique_showvideo_0":
        return R.layout.include_antique_showvideo;
      case "layout/dialog_give_friend_message_0":
        return R.layout.dialog_give_friend_message;
      case "layout/activity_forgot_password_0":
        return R.layout.activity_forgot_password;
      case "layout/item_dailog_style_none_0":
        return R.layout.item_dailog_style_none;
      case "layout/item_lucky_box_add_address_0":
        return R.layout.item_lucky_box_add_address;
      case "layout/pop_ant_game_report_0":
        return R.layout.pop_ant_game_report;
      // The register activity and the register popview each have their own tag, and a tag for one
      // never returns the other's id.
      case "layout/activity_register_0":
        return R.layout.activity_register;
      case "layout/item_ant_chip_0":
        return R.layout.item_ant_chip;
      case "layout/item_ant_reply_voted_empty_0":
        return R.layout.item_ant_reply_voted_empty;
      // activity_antique_login_0 and antique_login_account_popview_0 differ by more than a prefix.
      // The popview's tag lacks the activity_ part, and matching is exact.
      case "layout/activity_antique_login_0":
        return R.layout.activity_antique_login;
      case "layout/user_frame_select_popup_window_0":
        return R.layout.user_frame_select_popup_window;
      // pop_ant_note_book_0 resolves to the popup's id. The notebook header row has its own tag,
      // item_notebook_head_view_0, and its own id.
      case "layout/pop_ant_note_book_0":
        return R.layout.pop_ant_note_book;
      case "layout/fragment_ant_my_bag_0":
        return R.layout.fragment_ant_my_bag;
      case "layout/item_ant_diamond_0":
        return R.layout.item_ant_diamond;
      case "layout/dialog_give_friend_continue_0":
        return R.layout.dialog_give_friend_continue;
      case "layout/pop_ant_game_tools_0":
        return R.layout.pop_ant_game_tools;
      case "layout/item_game_gift_type_0":
        // The last case still returns a layout id. Unmatched strings, including an empty one, drop
        // out of the switch to the 0 below.
        return R.layout.item_game_gift_type;
    }
    // 0 is never a valid resource id, so it cannot be mistaken for a real layout. Callers can test
    // for 0 to detect an unknown tag.
    return 0;
  }

  // Name of the binding variable with the given id, or null when the id is out of range.
  String convertBrIdToString(int variableId) {
    // The array holds 72 names, so ids 0 to 71 are valid. Id 0 gives "_all", id 71 gives "webVM",
    // and 72 or -1 gives null. The lower bound is tested first and && stops early, so a negative
    // id never reaches the array index.
    return variableId >= 0 && variableId < InnerBrLookup.sKeys.length ? InnerBrLookup.sKeys[variableId] : null;
  }

  // Binding variable names, indexed by variable id.
  private static class InnerBrLookup {
    /**
     * An entry's position is its variable id, so inserting a name in the middle shifts every later
     * id by one. After "_all", names are in character-code order, with capitals before lowercase.
     * That is why "AntRankVM" precedes "achievementVM" and "selectIndex" precedes "selectedIndex".
     * Appending at the end keeps existing ids stable but breaks this order.
     */
    static String[] sKeys = {
        "_all"
        ,"AntRankVM"
        ,"ItemEndviewAchievementVM"
        ,"OBPlayVM"
        ,"achievementVM"
        ,"adapter"
        ,"addressBean"
        ,"antPopGameMvpVM"
        ,"antPopGameReportVM"
        ,"antPopGameToolsVM"
        ,"antiqueEndViewVM"
        ,"antiqueFriendVM"
        ,"antiqueGameHallVM"
        ,"antiqueInteractVM"
        ,"antiqueLoginAccountVM"
        ,"antiqueLoginVM"
        ,"antiqueLuckyBoxVM"
        ,"antiquePasswordModifyVM"
        ,"antiquePlayerInfoRecordVM"
        ,"antiquePlayerInfoVM"
        ,"antiqueRegisterAccountVM"
        ,"antiqueRoleRecordVM"
        ,"antiqueRoleSkillVM"
        ,"antiqueSelectServerVM"
        ,"antiqueSystemSettingVM"
        ,"appraisalAntiqueVM"
        ,"avatar"
        ,"citySelectVM"
        ,"defaultAddress"
        ,"defaultX"
        ,"diamond"
        ,"diamondNum"
        ,"diamondPrice"
        ,"exchangeShopBean"
        ,"frameVM"
        ,"index"
        ,"itemAntiqueRoleVM"
        ,"itemEndviewVM"
        ,"itemNotebookHeadVM"
        ,"itemPlayMessageVM"
        ,"itemPlayOrderVM"
        ,"itemPlayerFrameVM"
        ,"loadingVM"
        ,"localnotificationVM"
        ,"loginName"
        ,"loginPWD"
        ,"nickname"
        ,"no"
        ,"noviceVM"
        ,"password"
        ,"people"
        ,"position"
        ,"prizeBean"
        ,"prop"
        ,"propsInfoBean"
        ,"propsPrice"
        ,"propsUserOwn"
        ,"ready"
        ,"roleDianmond"
        ,"roleNo"
        ,"room"
        ,"selectIndex"
        ,"selectRoleVM"
        ,"selectedIndex"
        ,"shareVM"
        ,"shareviewVM"
        ,"showRoleVM"
        ,"state"
        ,"userFrameSelectVM"
        ,"videoVm"
        ,"vm"
        ,"webVM"
      };
  }
}
