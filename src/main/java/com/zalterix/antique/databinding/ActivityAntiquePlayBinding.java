/*
 * Binds the activity_antique_play layout to typed view fields. Each included child layout is held
 * as its own nested binding, and dirty-flag changes are forwarded to those children. Static tables
 * map view ids and include tags to fixed slots in the 109-entry array that mapBindings fills from
 * the inflated tree. The constructor then copies each slot into a final field, registers the ten
 * included bindings as children, and calls invalidateAll so the first executeBindings pass runs.
 * Callers get instances only through the static inflate and bind methods. bind rejects a root view
 * whose tag is not the tag this layout carries.
 */
package com.zalterix.antique.databinding;

import android.support.constraint.Guideline;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;

public class ActivityAntiquePlayBinding extends android.databinding.ViewDataBinding {

    /**
     * Describes which slots host an include and where each included binding lands in the array
     * that mapBindings returns. Shared by every instance, so it is built once in the static block
     * below.
     */
    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each R.id to its slot number, so mapBindings can place views that have an id but carry
     * no binding tag.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for slots 0 to 108, the highest index used below. The same 109 is passed to
        // mapBindings in the constructor, and the two numbers must stay equal or the array lookups
        // go out of range.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(109);
        // Slot 8 is a container whose included item_player_frame layout is bound into slot 18. The
        // other player-frame entries follow the same pattern: container slots 3 to 10 receive
        // included bindings in slots 13 to 20, each child slot being its container slot plus ten.
        sIncludes.setIncludes(8, new String[] {"item_player_frame"},
                new int[] {18}, new int[] {com.zalterix.antique.R.layout.item_player_frame});
        sIncludes.setIncludes(10, new String[] {"item_player_frame"},
                new int[] {20}, new int[] {com.zalterix.antique.R.layout.item_player_frame});
        // The play-order include sits in container slot 2, and its binding is stored in slot 12.
        sIncludes.setIncludes(2, new String[] {"item_play_order"},
                new int[] {12}, new int[] {com.zalterix.antique.R.layout.item_play_order});
        sIncludes.setIncludes(9, new String[] {"item_player_frame"},
                new int[] {19}, new int[] {com.zalterix.antique.R.layout.item_player_frame});
        // The role-skill include sits in container slot 11, and its binding goes to slot 21. Slots
        // 12 to 21 are therefore reserved entirely for included bindings.
        sIncludes.setIncludes(11, new String[] {"item_antique_role_skill"},
                new int[] {21}, new int[] {com.zalterix.antique.R.layout.item_antique_role_skill});
        sIncludes.setIncludes(3, new String[] {"item_player_frame"},
                new int[] {13}, new int[] {com.zalterix.antique.R.layout.item_player_frame});
        sIncludes.setIncludes(5, new String[] {"item_player_frame"},
                new int[] {15}, new int[] {com.zalterix.antique.R.layout.item_player_frame});
        sIncludes.setIncludes(4, new String[] {"item_player_frame"},
                new int[] {14}, new int[] {com.zalterix.antique.R.layout.item_player_frame});
        sIncludes.setIncludes(7, new String[] {"item_player_frame"},
                new int[] {17}, new int[] {com.zalterix.antique.R.layout.item_player_frame});
        sIncludes.setIncludes(6, new String[] {"item_player_frame"},
                new int[] {16}, new int[] {com.zalterix.antique.R.layout.item_player_frame});
        // Slots 22 to 108 continue right after the include slots with no gaps. Slot 0 is the
        // layout root and slot 1 is the frame captured as textureFrame. Adding a view means taking
        // the next free slot and raising the 109 in both places.
        sViewsWithIds = new SparseIntArray();
        // Slots 22 to 28 hold vertical guidelines, and slots 29 to 41 hold horizontal ones. Both
        // groups are only positioned in the layout here; the code never changes them.
        sViewsWithIds.put(com.zalterix.antique.R.id.vertical_line_left, 22);
        sViewsWithIds.put(com.zalterix.antique.R.id.vertical_line_right, 23);
        sViewsWithIds.put(com.zalterix.antique.R.id.vertical_line_order_left, 24);
        sViewsWithIds.put(com.zalterix.antique.R.id.vertical_line_order_right, 25);
        sViewsWithIds.put(com.zalterix.antique.R.id.vertical_line_center, 26);
        sViewsWithIds.put(com.zalterix.antique.R.id.vertical_line_left_prop, 27);
        sViewsWithIds.put(com.zalterix.antique.R.id.vertical_line_right_prop, 28);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_title, 29);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_order, 30);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_skill, 31);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_player2, 32);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_player3, 33);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_player4, 34);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_end_btn, 35);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_log, 36);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_mic, 37);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_prop, 38);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_prop_price, 39);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_prop_price_top, 40);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_prop_price_bottom, 41);
        // Slots 42 to 44 are the video texture view, the background image and the GL camera
        // surface. Slots 45 to 56 are four treasure images and eight speech indicators.
        sViewsWithIds.put(com.zalterix.antique.R.id.pl_video_textureview, 42);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_play_bg, 43);
        sViewsWithIds.put(com.zalterix.antique.R.id.cameraPreview_surfaceView, 44);
        sViewsWithIds.put(com.zalterix.antique.R.id.epicycle_treasure_one, 45);
        sViewsWithIds.put(com.zalterix.antique.R.id.epicycle_treasure_two, 46);
        sViewsWithIds.put(com.zalterix.antique.R.id.epicycle_treasure_three, 47);
        sViewsWithIds.put(com.zalterix.antique.R.id.epicycle_treasure_four, 48);
        sViewsWithIds.put(com.zalterix.antique.R.id.player_speach_left_one, 49);
        sViewsWithIds.put(com.zalterix.antique.R.id.player_speach_left_two, 50);
        sViewsWithIds.put(com.zalterix.antique.R.id.player_speach_left_three, 51);
        sViewsWithIds.put(com.zalterix.antique.R.id.player_speach_left_four, 52);
        // The "righ" spelling in the first two right-hand ids matches the resource ids. Renaming
        // them here alone would not compile.
        sViewsWithIds.put(com.zalterix.antique.R.id.player_speach_righ_one, 53);
        sViewsWithIds.put(com.zalterix.antique.R.id.player_speach_righ_two, 54);
        sViewsWithIds.put(com.zalterix.antique.R.id.player_speach_right_three, 55);
        sViewsWithIds.put(com.zalterix.antique.R.id.player_speach_right_four, 56);
        // Slots 57 to 70 are the end-turn button, the prop buttons, the message list, the camera
        // preview frames and the sound images.
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_play_end_turn_btn, 57);
        sViewsWithIds.put(com.zalterix.antique.R.id.use_gife, 58);
        sViewsWithIds.put(com.zalterix.antique.R.id.play_message_recyclerview, 59);
        sViewsWithIds.put(com.zalterix.antique.R.id.camera_preview_layout, 60);
        sViewsWithIds.put(com.zalterix.antique.R.id.camera_preview, 61);
        sViewsWithIds.put(com.zalterix.antique.R.id.play_sound_db, 62);
        sViewsWithIds.put(com.zalterix.antique.R.id.play_sound_mc, 63);
        sViewsWithIds.put(com.zalterix.antique.R.id.surface_preview_no_video_bg, 64);
        sViewsWithIds.put(com.zalterix.antique.R.id.play_img_speechpreview, 65);
        sViewsWithIds.put(com.zalterix.antique.R.id.use_notepad, 66);
        sViewsWithIds.put(com.zalterix.antique.R.id.use_active_card, 67);
        sViewsWithIds.put(com.zalterix.antique.R.id.add_time_card, 68);
        sViewsWithIds.put(com.zalterix.antique.R.id.show_vote_card, 69);
        sViewsWithIds.put(com.zalterix.antique.R.id.show_chip_card, 70);
        // Each price block takes three consecutive slots, in the order layout, icon, info. For
        // example, the notepad block uses 71, 72 and 73. The chip-card layout id lacks "price",
        // unlike the others.
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_use_notepad_price_layout, 71);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_use_notepad_price_icon, 72);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_use_notepad_price_info, 73);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_use_active_card_price_layout, 74);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_use_active_card_price_icon, 75);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_use_active_card_price_info, 76);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_add_time_card_price_layout, 77);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_add_time_card_price_icon, 78);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_add_time_card_price_info, 79);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_show_vote_card_price_layout, 80);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_show_vote_card_price_icon, 81);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_show_vote_card_price_info, 82);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_show_chip_card_layout, 83);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_show_chip_card_price_icon, 84);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_show_chip_card_price_info, 85);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_play_tools_icon, 86);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_play_report_icon, 87);
        sViewsWithIds.put(com.zalterix.antique.R.id.add_time_layout, 88);
        sViewsWithIds.put(com.zalterix.antique.R.id.add_time_anim, 89);
        sViewsWithIds.put(com.zalterix.antique.R.id.add_time_icon, 90);
        // Slots 91 to 94 are four more guidelines. They are numbered apart from the earlier
        // guideline group, in slot order rather than by kind.
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_top, 91);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_bottom, 92);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_left, 93);
        sViewsWithIds.put(com.zalterix.antique.R.id.horizontal_line_right, 94);
        sViewsWithIds.put(com.zalterix.antique.R.id.show_gife_img, 95);
        sViewsWithIds.put(com.zalterix.antique.R.id.show_gife_num, 96);
        // Slots 97 to 99 form the loading overlay: its container, a logo and an animated image.
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_play_loading_layout, 97);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_appraisal_logo, 98);
        sViewsWithIds.put(com.zalterix.antique.R.id.antique_play_loading, 99);
        // Slots 100 to 104 belong to the fz skill layout and the exa player's head, frame, info
        // and camp views. Slots 105 to 108 are the lcf camp-skill block, whose last slot, 108, is
        // the top of the array.
        sViewsWithIds.put(com.zalterix.antique.R.id.fz_skill_layout, 100);
        sViewsWithIds.put(com.zalterix.antique.R.id.exa_player_heand_icon, 101);
        sViewsWithIds.put(com.zalterix.antique.R.id.exa_player_heand_frame, 102);
        sViewsWithIds.put(com.zalterix.antique.R.id.exa_player_info, 103);
        sViewsWithIds.put(com.zalterix.antique.R.id.exa_player_camp, 104);
        sViewsWithIds.put(com.zalterix.antique.R.id.lcf_camp_skill_layout, 105);
        sViewsWithIds.put(com.zalterix.antique.R.id.lcf_camp_skill_icon, 106);
        sViewsWithIds.put(com.zalterix.antique.R.id.lcf_camp_skill_anim, 107);
        sViewsWithIds.put(com.zalterix.antique.R.id.lcf_camp_skill_info, 108);
    }
    // views
    @android.support.annotation.NonNull
    private final android.support.constraint.ConstraintLayout mboundView1;
    /**
     * Each public field that follows is final and set once in the constructor from a fixed slot.
     * Because of that, a field's slot can be found by its id in the table above.
     */
    @android.support.annotation.NonNull
    public final com.facebook.drawee.view.SimpleDraweeView addTimeAnim;
    @android.support.annotation.NonNull
    public final android.widget.ImageView addTimeCard;
    @android.support.annotation.NonNull
    public final android.widget.ImageView addTimeIcon;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout addTimeLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView addTimeCardPriceIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView addTimeCardPriceInfo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout addTimeCardPriceLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView antiqueAppraisalLogo;
    @android.support.annotation.NonNull
    public final android.widget.ImageView antiquePlayBg;
    @android.support.annotation.NonNull
    public final android.widget.ImageView antiquePlayEndTurnBtn;
    @android.support.annotation.NonNull
    public final com.facebook.drawee.view.SimpleDraweeView antiquePlayLoading;
    @android.support.annotation.NonNull
    public final android.widget.RelativeLayout antiquePlayLoadingLayout;
    /**
     * Nullable by annotation, but invalidateAll, hasPendingBindings and executeBindings
     * dereference it directly. They assume mapBindings always finds this include.
     */
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.PlayOrderBinding itemPlayOrder;
    /**
     * Slot 2 is the container that hosts the play-order include, not the included layout's own
     * root.
     */
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playOrderRoot;
    @android.support.annotation.NonNull
    public final android.widget.ImageView antiquePlayReportIcon;
    @android.support.annotation.NonNull
    public final android.widget.ImageView antiquePlayToolsIcon;
    /**
     * Child binding from slot 21, hosted by skillRoot in slot 11.
     */
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemAntiqueRoleSkillBinding itemAntiqueRoleSkill;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout skillRoot;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout showChipCardLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView showChipCardPriceIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView showChipCardPriceInfo;
    @android.support.annotation.NonNull
    public final android.widget.ImageView showVoteCardPriceIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView showVoteCardPriceInfo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout showVoteCardPriceLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView activeCardPriceIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView activeCardPriceInfo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout activeCardPriceLayout;
    @android.support.annotation.NonNull
    public final android.widget.ImageView notepadPriceIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView notepadPriceInfo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout notepadPriceLayout;
    /**
     * cameraPreview is slot 61. textureFrame is slot 1, one of the few bound views below the root
     * that the constructor clears the tag of.
     */
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout cameraPreview;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout textureFrame;
    @android.support.annotation.NonNull
    public final android.widget.FrameLayout cameraPreviewLayout;
    @android.support.annotation.NonNull
    public final android.opengl.GLSurfaceView cameraPreviewSurfaceView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView epicycleTreasureFour;
    @android.support.annotation.NonNull
    public final android.widget.ImageView epicycleTreasureOne;
    @android.support.annotation.NonNull
    public final android.widget.ImageView epicycleTreasureThree;
    @android.support.annotation.NonNull
    public final android.widget.ImageView epicycleTreasureTwo;
    @android.support.annotation.NonNull
    public final android.widget.ImageView exaPlayerCamp;
    @android.support.annotation.NonNull
    public final android.widget.ImageView exaPlayerHeandFrame;
    @android.support.annotation.NonNull
    public final android.widget.ImageView exaPlayerHeadIcon;
    @android.support.annotation.NonNull
    public final android.widget.TextView exaPlayerInfo;
    @android.support.annotation.NonNull
    public final android.widget.LinearLayout fzSkillLayout;
    /**
     * Guidelines are fetched from fixed slots but are not touched anywhere else in this class.
     */
    @android.support.annotation.NonNull
    public final Guideline horizontalLineBottom;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineEndBtn;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineLeft;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineLog;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineMic;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineOrder;
    @android.support.annotation.NonNull
    public final Guideline horizontalLinePlayer2;
    @android.support.annotation.NonNull
    public final Guideline horizontalLinePlayer3;
    @android.support.annotation.NonNull
    public final Guideline horizontalLinePlayer4;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineProp;
    @android.support.annotation.NonNull
    public final Guideline horizontalLinePropPrice;
    @android.support.annotation.NonNull
    public final Guideline horizontalLinePropPriceBottom;
    @android.support.annotation.NonNull
    public final Guideline horizontalLinePropPriceTop;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineRight;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineSkill;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineTitle;
    @android.support.annotation.NonNull
    public final Guideline horizontalLineTop;
    /**
     * Each playerFrameX / playerFrameLayoutX pair is an included binding and its container, at
     * slot N+10 and slot N. For example, Six uses 16 and 6, and Ten uses 20 and 10.
     */
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemPlayerFrameBinding playerFrameSix;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playerFrameLayoutSix;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemPlayerFrameBinding playerFrameThree;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playerFrameLayoutThree;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemPlayerFrameBinding playerFrameFive;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playerFrameLayoutFive;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemPlayerFrameBinding playerFrameFour;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playerFrameLayoutFour;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemPlayerFrameBinding playerFrameTen;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playerFrameLayoutTen;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemPlayerFrameBinding playerFrameSeven;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playerFrameLayoutSeven;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemPlayerFrameBinding playerFrameNine;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playerFrameLayoutNine;
    @android.support.annotation.Nullable
    public final com.zalterix.antique.databinding.ItemPlayerFrameBinding playerFrameEight;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout playerFrameLayoutEight;
    /**
     * The lcf fields use the imported short type names, unlike most fields. They are the same
     * types as the fully qualified ones elsewhere.
     */
    @android.support.annotation.NonNull
    public final SimpleDraweeView lcfCampSkillAnim;
    @android.support.annotation.NonNull
    public final ImageView lcfCampSkillIcon;
    @android.support.annotation.NonNull
    public final TextView lcfCampSkillInfo;
    @android.support.annotation.NonNull
    public final LinearLayout lcfCampSkillLayout;
    /**
     * Player texture view from the PLDroid library, taken from slot 42.
     */
    @android.support.annotation.NonNull
    public final com.pili.pldroid.player.widget.PLVideoTextureView plVideoTextureView;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playImgSpeechPreview;
    @android.support.annotation.NonNull
    public final android.support.v7.widget.RecyclerView playMessageRecyclerview;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playSoundDb;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playSoundMc;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playerSpeachLeftFour;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playerSpeachLeftOne;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playerSpeachLeftThree;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playerSpeachLeftTwo;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playerSpeachRightOne;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playerSpeachRightTwo;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playerSpeachRightFour;
    @android.support.annotation.NonNull
    public final android.widget.ImageView playerSpeachRightThree;
    /**
     * The card buttons at slots 66 to 70 each pair with one of the price blocks declared above.
     */
    @android.support.annotation.NonNull
    public final android.widget.ImageView showChipCard;
    @android.support.annotation.NonNull
    public final com.facebook.drawee.view.SimpleDraweeView showGifeImg;
    @android.support.annotation.NonNull
    public final android.widget.TextView showGifeNum;
    @android.support.annotation.NonNull
    public final android.widget.ImageView showVoteCard;
    @android.support.annotation.NonNull
    public final android.widget.ImageView surfacePreviewNoVideoBg;
    @android.support.annotation.NonNull
    public final android.widget.ImageView useActiveCard;
    @android.support.annotation.NonNull
    public final android.widget.ImageView useGife;
    @android.support.annotation.NonNull
    public final android.widget.ImageView useNotepad;
    /**
     * Vertical guidelines from slots 22 to 28, in the order their ids were registered.
     */
    @android.support.annotation.NonNull
    public final Guideline verticalLineCenter;
    @android.support.annotation.NonNull
    public final Guideline verticalLineLeft;
    @android.support.annotation.NonNull
    public final Guideline verticalLineLeftProp;
    @android.support.annotation.NonNull
    public final Guideline verticalLineOrderLeft;
    @android.support.annotation.NonNull
    public final Guideline verticalLineOrderRight;
    @android.support.annotation.NonNull
    public final Guideline verticalLineRight;
    @android.support.annotation.NonNull
    public final Guideline verticalLineRightProp;

    /**
     * Builds the binding from an already inflated root. It first fills the slot array, then copies
     * each slot into a field with a cast, registers the child bindings, and finally schedules the
     * first bind. A cast fails with ClassCastException if the layout's view types drift from the
     * field types.
     */
    public ActivityAntiquePlayBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 10 reserves one observer slot per local field id. These are the ids 0 to 9 that
        // onFieldChange switches on, and each owns one bit from 0x1 to 0x200 in mDirtyFlags.
        super(bindingComponent, root, 10);
        // Walks the view tree once. It uses the binding tags, the include table and the id table
        // to fill slots 0 to 108; included layouts come back as their binding objects rather than
        // as views.
        final Object[] bindings = mapBindings(bindingComponent, root, 109, sIncludes, sViewsWithIds);
        this.addTimeAnim = (com.facebook.drawee.view.SimpleDraweeView) bindings[89];
        this.addTimeCard = (android.widget.ImageView) bindings[68];
        this.addTimeIcon = (android.widget.ImageView) bindings[90];
        this.addTimeLayout = (android.widget.RelativeLayout) bindings[88];
        this.addTimeCardPriceIcon = (android.widget.ImageView) bindings[78];
        this.addTimeCardPriceInfo = (android.widget.TextView) bindings[79];
        this.addTimeCardPriceLayout = (android.widget.LinearLayout) bindings[77];
        this.antiqueAppraisalLogo = (android.widget.ImageView) bindings[98];
        this.antiquePlayBg = (android.widget.ImageView) bindings[43];
        this.antiquePlayEndTurnBtn = (android.widget.ImageView) bindings[57];
        this.antiquePlayLoading = (com.facebook.drawee.view.SimpleDraweeView) bindings[99];
        this.antiquePlayLoadingLayout = (android.widget.RelativeLayout) bindings[97];
        this.itemPlayOrder = (com.zalterix.antique.databinding.PlayOrderBinding) bindings[12];
        // Registers the child so that it shares this binding's lifecycle and is treated as part of
        // it. Without this the child would not be tied to the parent's rebind cycle.
        setContainedBinding(this.itemPlayOrder);
        this.playOrderRoot = (android.support.constraint.ConstraintLayout) bindings[2];
        // Clears the tag that mapBindings used to find this container, which leaves the view's tag
        // free for other uses.
        this.playOrderRoot.setTag(null);
        this.antiquePlayReportIcon = (android.widget.ImageView) bindings[87];
        this.antiquePlayToolsIcon = (android.widget.ImageView) bindings[86];
        this.itemAntiqueRoleSkill = (com.zalterix.antique.databinding.ItemAntiqueRoleSkillBinding) bindings[21];
        setContainedBinding(this.itemAntiqueRoleSkill);
        // Slot 11 hosts the role-skill include. Like the other include containers, its tag is
        // cleared once it is captured.
        this.skillRoot = (android.support.constraint.ConstraintLayout) bindings[11];
        this.skillRoot.setTag(null);
        this.showChipCardLayout = (android.widget.LinearLayout) bindings[83];
        this.showChipCardPriceIcon = (android.widget.ImageView) bindings[84];
        this.showChipCardPriceInfo = (android.widget.TextView) bindings[85];
        this.showVoteCardPriceIcon = (android.widget.ImageView) bindings[81];
        this.showVoteCardPriceInfo = (android.widget.TextView) bindings[82];
        this.showVoteCardPriceLayout = (android.widget.LinearLayout) bindings[80];
        this.activeCardPriceIcon = (android.widget.ImageView) bindings[75];
        this.activeCardPriceInfo = (android.widget.TextView) bindings[76];
        this.activeCardPriceLayout = (android.widget.LinearLayout) bindings[74];
        this.notepadPriceIcon = (android.widget.ImageView) bindings[72];
        this.notepadPriceInfo = (android.widget.TextView) bindings[73];
        this.notepadPriceLayout = (android.widget.LinearLayout) bindings[71];
        this.cameraPreview = (android.widget.FrameLayout) bindings[61];
        this.textureFrame = (android.widget.FrameLayout) bindings[1];
        this.textureFrame.setTag(null);
        this.cameraPreviewLayout = (android.widget.FrameLayout) bindings[60];
        this.cameraPreviewSurfaceView = (android.opengl.GLSurfaceView) bindings[44];
        this.epicycleTreasureFour = (android.widget.ImageView) bindings[48];
        this.epicycleTreasureOne = (android.widget.ImageView) bindings[45];
        this.epicycleTreasureThree = (android.widget.ImageView) bindings[47];
        this.epicycleTreasureTwo = (android.widget.ImageView) bindings[46];
        this.exaPlayerCamp = (android.widget.ImageView) bindings[104];
        this.exaPlayerHeandFrame = (android.widget.ImageView) bindings[102];
        this.exaPlayerHeadIcon = (android.widget.ImageView) bindings[101];
        this.exaPlayerInfo = (android.widget.TextView) bindings[103];
        this.fzSkillLayout = (android.widget.LinearLayout) bindings[100];
        this.horizontalLineBottom = (Guideline) bindings[92];
        this.horizontalLineEndBtn = (Guideline) bindings[35];
        this.horizontalLineLeft = (Guideline) bindings[93];
        this.horizontalLineLog = (Guideline) bindings[36];
        this.horizontalLineMic = (Guideline) bindings[37];
        this.horizontalLineOrder = (Guideline) bindings[30];
        this.horizontalLinePlayer2 = (Guideline) bindings[32];
        this.horizontalLinePlayer3 = (Guideline) bindings[33];
        this.horizontalLinePlayer4 = (Guideline) bindings[34];
        this.horizontalLineProp = (Guideline) bindings[38];
        this.horizontalLinePropPrice = (Guideline) bindings[39];
        this.horizontalLinePropPriceBottom = (Guideline) bindings[41];
        this.horizontalLinePropPriceTop = (Guideline) bindings[40];
        this.horizontalLineRight = (Guideline) bindings[94];
        this.horizontalLineSkill = (Guideline) bindings[31];
        this.horizontalLineTitle = (Guideline) bindings[29];
        this.horizontalLineTop = (Guideline) bindings[91];
        // The player frames are registered in slot order 16, 13, 15, 14, 20, 17, 19, 18. That
        // order differs from the order in invalidateAll and executeBindings, which run Three
        // through Ten.
        this.playerFrameSix = (com.zalterix.antique.databinding.ItemPlayerFrameBinding) bindings[16];
        setContainedBinding(this.playerFrameSix);
        this.playerFrameLayoutSix = (android.support.constraint.ConstraintLayout) bindings[6];
        this.playerFrameLayoutSix.setTag(null);
        this.playerFrameThree = (com.zalterix.antique.databinding.ItemPlayerFrameBinding) bindings[13];
        setContainedBinding(this.playerFrameThree);
        this.playerFrameLayoutThree = (android.support.constraint.ConstraintLayout) bindings[3];
        this.playerFrameLayoutThree.setTag(null);
        this.playerFrameFive = (com.zalterix.antique.databinding.ItemPlayerFrameBinding) bindings[15];
        setContainedBinding(this.playerFrameFive);
        this.playerFrameLayoutFive = (android.support.constraint.ConstraintLayout) bindings[5];
        this.playerFrameLayoutFive.setTag(null);
        this.playerFrameFour = (com.zalterix.antique.databinding.ItemPlayerFrameBinding) bindings[14];
        setContainedBinding(this.playerFrameFour);
        this.playerFrameLayoutFour = (android.support.constraint.ConstraintLayout) bindings[4];
        this.playerFrameLayoutFour.setTag(null);
        this.playerFrameTen = (com.zalterix.antique.databinding.ItemPlayerFrameBinding) bindings[20];
        setContainedBinding(this.playerFrameTen);
        this.playerFrameLayoutTen = (android.support.constraint.ConstraintLayout) bindings[10];
        this.playerFrameLayoutTen.setTag(null);
        this.playerFrameSeven = (com.zalterix.antique.databinding.ItemPlayerFrameBinding) bindings[17];
        setContainedBinding(this.playerFrameSeven);
        this.playerFrameLayoutSeven = (android.support.constraint.ConstraintLayout) bindings[7];
        this.playerFrameLayoutSeven.setTag(null);
        this.playerFrameNine = (com.zalterix.antique.databinding.ItemPlayerFrameBinding) bindings[19];
        setContainedBinding(this.playerFrameNine);
        this.playerFrameLayoutNine = (android.support.constraint.ConstraintLayout) bindings[9];
        this.playerFrameLayoutNine.setTag(null);
        this.playerFrameEight = (com.zalterix.antique.databinding.ItemPlayerFrameBinding) bindings[18];
        setContainedBinding(this.playerFrameEight);
        this.playerFrameLayoutEight = (android.support.constraint.ConstraintLayout) bindings[8];
        this.playerFrameLayoutEight.setTag(null);
        this.lcfCampSkillAnim = (SimpleDraweeView) bindings[107];
        this.lcfCampSkillIcon = (ImageView) bindings[106];
        this.lcfCampSkillInfo = (TextView) bindings[108];
        this.lcfCampSkillLayout = (LinearLayout) bindings[105];
        // The root is captured last among the tagged views. Its tag is cleared like the
        // containers' tags.
        this.mboundView1 = (android.support.constraint.ConstraintLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.plVideoTextureView = (com.pili.pldroid.player.widget.PLVideoTextureView) bindings[42];
        this.playImgSpeechPreview = (android.widget.ImageView) bindings[65];
        this.playMessageRecyclerview = (android.support.v7.widget.RecyclerView) bindings[59];
        this.playSoundDb = (android.widget.ImageView) bindings[62];
        this.playSoundMc = (android.widget.ImageView) bindings[63];
        this.playerSpeachLeftFour = (android.widget.ImageView) bindings[52];
        this.playerSpeachLeftOne = (android.widget.ImageView) bindings[49];
        this.playerSpeachLeftThree = (android.widget.ImageView) bindings[51];
        this.playerSpeachLeftTwo = (android.widget.ImageView) bindings[50];
        this.playerSpeachRightOne = (android.widget.ImageView) bindings[53];
        this.playerSpeachRightTwo = (android.widget.ImageView) bindings[54];
        this.playerSpeachRightFour = (android.widget.ImageView) bindings[56];
        this.playerSpeachRightThree = (android.widget.ImageView) bindings[55];
        this.showChipCard = (android.widget.ImageView) bindings[70];
        this.showGifeImg = (com.facebook.drawee.view.SimpleDraweeView) bindings[95];
        this.showGifeNum = (android.widget.TextView) bindings[96];
        this.showVoteCard = (android.widget.ImageView) bindings[69];
        this.surfacePreviewNoVideoBg = (android.widget.ImageView) bindings[64];
        this.useActiveCard = (android.widget.ImageView) bindings[67];
        this.useGife = (android.widget.ImageView) bindings[58];
        this.useNotepad = (android.widget.ImageView) bindings[66];
        this.verticalLineCenter = (Guideline) bindings[26];
        this.verticalLineLeft = (Guideline) bindings[22];
        this.verticalLineLeftProp = (Guideline) bindings[27];
        this.verticalLineOrderLeft = (Guideline) bindings[24];
        this.verticalLineOrderRight = (Guideline) bindings[25];
        this.verticalLineRight = (Guideline) bindings[23];
        this.verticalLineRightProp = (Guideline) bindings[28];
        // Marks the root view as belonging to this binding so that later lookups on the root
        // return this instance.
        setRootTag(root);
        // Must come after every field is assigned, because invalidateAll dereferences the ten
        // child bindings.
        invalidateAll();
    }

    /**
     * Forces a full rebind. It sets the whole-layout bit, invalidates each child so that children
     * rebind fully too, and then asks the base class to schedule executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x400 is the bit just above the ten field bits 0x1 to 0x200. Assignment replaces
                // any pending field bits, which is harmless because a full rebind covers them.
                this.mDirtyFlags = 0x400L;
        }
        // Children are invalidated outside the lock, so a child's own synchronization never nests
        // inside this one.
        this.itemPlayOrder.invalidateAll();
        this.playerFrameThree.invalidateAll();
        this.playerFrameFour.invalidateAll();
        this.playerFrameFive.invalidateAll();
        this.playerFrameSix.invalidateAll();
        this.playerFrameSeven.invalidateAll();
        this.playerFrameEight.invalidateAll();
        this.playerFrameNine.invalidateAll();
        this.playerFrameTen.invalidateAll();
        this.itemAntiqueRoleSkill.invalidateAll();
        // Schedules the pass rather than running it. Several invalidations before the next frame
        // collapse into one executeBindings call.
        requestRebind();
    }

    /**
     * Reports pending work if this binding or any child has any. It returns at the first hit, so
     * later children are not queried.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts, whether it is a field bit, 0x400, or the all-ones initial
            // value of mDirtyFlags before the first bind.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Children are polled outside the lock, in the same order that executeBindings runs them.
        if (itemPlayOrder.hasPendingBindings()) {
            return true;
        }
        if (playerFrameThree.hasPendingBindings()) {
            return true;
        }
        if (playerFrameFour.hasPendingBindings()) {
            return true;
        }
        if (playerFrameFive.hasPendingBindings()) {
            return true;
        }
        if (playerFrameSix.hasPendingBindings()) {
            return true;
        }
        if (playerFrameSeven.hasPendingBindings()) {
            return true;
        }
        if (playerFrameEight.hasPendingBindings()) {
            return true;
        }
        if (playerFrameNine.hasPendingBindings()) {
            return true;
        }
        if (playerFrameTen.hasPendingBindings()) {
            return true;
        }
        if (itemAntiqueRoleSkill.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns true for every variable id and stores nothing, because this class has no variable
     * fields and no bound expressions of its own.
     */
    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Routes a change notification from observer slot localFieldId to the handler that owns its
     * dirty bit. An id outside 0 to 9 falls through to false, which requests no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // For example, a notification on local id 0 casts the source to
                // ItemPlayerFrameBinding and, for field id 0, sets bit 0x1.
                return onChangePlayerFrameField0((com.zalterix.antique.databinding.ItemPlayerFrameBinding) object, fieldId);
            case 1 :
                return onChangeItemAntiqueRoleSkill((com.zalterix.antique.databinding.ItemAntiqueRoleSkillBinding) object, fieldId);
            case 2 :
                return onChangePlayerFrameField2((com.zalterix.antique.databinding.ItemPlayerFrameBinding) object, fieldId);
            case 3 :
                return onChangePlayerFrameField3((com.zalterix.antique.databinding.ItemPlayerFrameBinding) object, fieldId);
            case 4 :
                return onChangePlayerFrameField4((com.zalterix.antique.databinding.ItemPlayerFrameBinding) object, fieldId);
            case 5 :
                return onChangePlayerFrameField5((com.zalterix.antique.databinding.ItemPlayerFrameBinding) object, fieldId);
            case 6 :
                return onChangePlayerFrameField6((com.zalterix.antique.databinding.ItemPlayerFrameBinding) object, fieldId);
            case 7 :
                // Local id 7 is the only slot typed as PlayOrderBinding, and id 1 is the only one
                // typed as the role-skill binding.
                return onChangeItemPlayOrder((com.zalterix.antique.databinding.PlayOrderBinding) object, fieldId);
            case 8 :
                return onChangePlayerFrameField8((com.zalterix.antique.databinding.ItemPlayerFrameBinding) object, fieldId);
            case 9 :
                return onChangePlayerFrameField9((com.zalterix.antique.databinding.ItemPlayerFrameBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Reacts only to field id 0, setting bit 0x1 under the lock and returning true so the base
     * class schedules a rebind. Any other field id returns false and leaves the flags unchanged.
     */
    private boolean onChangePlayerFrameField0(com.zalterix.antique.databinding.ItemPlayerFrameBinding ItemPlayerFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        // |= keeps bits set by other handlers. This matters because several
                        // children can change before the next executeBindings call clears the
                        // flags.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern for local id 1. Field id 0 sets bit 0x2 and returns true, and any other id
     * returns false.
     */
    private boolean onChangeItemAntiqueRoleSkill(com.zalterix.antique.databinding.ItemAntiqueRoleSkillBinding ItemAntiqueRoleSkill, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 2. Field id 0 sets bit 0x4 and other ids return false.
     */
    private boolean onChangePlayerFrameField2(com.zalterix.antique.databinding.ItemPlayerFrameBinding ItemPlayerFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 3. Field id 0 sets bit 0x8, and other field ids leave the flags untouched.
     */
    private boolean onChangePlayerFrameField3(com.zalterix.antique.databinding.ItemPlayerFrameBinding ItemPlayerFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 4. Field id 0 sets bit 0x10 and other ids return false.
     */
    private boolean onChangePlayerFrameField4(com.zalterix.antique.databinding.ItemPlayerFrameBinding ItemPlayerFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 5. Field id 0 sets bit 0x20 and other ids return false.
     */
    private boolean onChangePlayerFrameField5(com.zalterix.antique.databinding.ItemPlayerFrameBinding ItemPlayerFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 6. Field id 0 sets bit 0x40 and other ids return false.
     */
    private boolean onChangePlayerFrameField6(com.zalterix.antique.databinding.ItemPlayerFrameBinding ItemPlayerFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 7, the play-order child. Field id 0 sets bit 0x80 and other ids return false.
     */
    private boolean onChangeItemPlayOrder(com.zalterix.antique.databinding.PlayOrderBinding PlayOrder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 8. Field id 0 sets bit 0x100 and other ids return false.
     */
    private boolean onChangePlayerFrameField8(com.zalterix.antique.databinding.ItemPlayerFrameBinding ItemPlayerFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Local id 9, the highest observer slot reserved by the constructor's 10. Field id 0 sets bit
     * 0x200, just below the 0x400 full-rebind bit.
     */
    private boolean onChangePlayerFrameField9(com.zalterix.antique.databinding.ItemPlayerFrameBinding ItemPlayerFrame, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                        mDirtyFlags |= 0x200L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Runs one bind pass. It takes and clears the flags atomically and then runs each child's
     * pending bindings, since this layout has no expressions of its own to evaluate.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing in one locked block means a change that arrives during the pass sets
        // fresh bits and triggers another pass, instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Children run in a fixed order: play order, the eight player frames from Three to Ten,
        // and then role skill. A child with nothing pending does no work.
        executeBindingsOn(itemPlayOrder);
        executeBindingsOn(playerFrameThree);
        executeBindingsOn(playerFrameFour);
        executeBindingsOn(playerFrameFive);
        executeBindingsOn(playerFrameSix);
        executeBindingsOn(playerFrameSeven);
        executeBindingsOn(playerFrameEight);
        executeBindingsOn(playerFrameNine);
        executeBindingsOn(playerFrameTen);
        executeBindingsOn(itemAntiqueRoleSkill);
    }
    /**
     * Inflates the layout with the default binding component. Whether the result is attached to
     * root depends on attachToRoot.
     */
    @android.support.annotation.NonNull
    public static ActivityAntiquePlayBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout, locates the binding for its root
     * and returns it, cast to this type.
     */
    @android.support.annotation.NonNull
    public static ActivityAntiquePlayBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // If the inflated root is not a view of this layout, the cast throws ClassCastException.
        return (ActivityAntiquePlayBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.activity_antique_play, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, using the default binding component.
     */
    @android.support.annotation.NonNull
    public static ActivityAntiquePlayBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent, so any layout_ parameters on the layout's root are not resolved
     * against a container. It then validates and binds through bind.
     */
    @android.support.annotation.NonNull
    public static ActivityAntiquePlayBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.zalterix.antique.R.layout.activity_antique_play, null, false), bindingComponent);
    }
    /**
     * Binds an existing view with the default component. The view must be the root of this layout,
     * and the check in the two-argument bind enforces that.
     */
    @android.support.annotation.NonNull
    public static ActivityAntiquePlayBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Checks the root's tag and then constructs a new binding over the view's tree.
     */
    @android.support.annotation.NonNull
    public static ActivityAntiquePlayBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from any other layout, or one with a null tag, fails this check. For a null tag
        // the message reads "view tag isn't correct on view:null".
        if (!"layout/activity_antique_play_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Builds a fresh instance on every call. The constructor reads slots by fixed index, so it
        // relies on the tag check above to guarantee the tree matches the tables.
        return new ActivityAntiquePlayBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
