/*
 * Binds a People object to a popup layout that shows an avatar, a nickname, a sign image and an
 * index text, plus a fixed background image and a nickname typeface. setPeople registers the
 * object under local field id 0, so its later property changes reach onChangePeople, which sets
 * per-field dirty bits. setPeople itself sets bit 0x1, and invalidateAll sets bit 0x20.
 * executeBindings takes and clears the bits under the object lock, reads only the People fields
 * those bits require, and pushes the values to the views through TextViewBindingAdapter and
 * ImageUtils. The static inflate and bind methods build an instance, and bind throws if the root
 * view's tag names another layout.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.zalterix.antique.R;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;
import com.zalterix.antique.viewmodel.PeopleViewModel2;

/**
 * Dirty bits used below: 0x1 for the whole People object, 0x4 for the avatar, 0x8 for the index,
 * 0x10 for the nickname, and 0x20 for a full invalidation.
 */
public class PopAntGameMvpBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 6 to 19 of the bindings array. Slots 0 to 5 are filled from the
     * views' tags instead, which is why the constructor clears the tag on exactly those views.
     */
    @android.support.annotation.Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.con, 6);
        sViewsWithIds.put(R.id.v_guide_line1, 7);
        sViewsWithIds.put(R.id.v_guide_line2, 8);
        sViewsWithIds.put(R.id.v_guide_line3, 9);
        sViewsWithIds.put(R.id.v_guide_line4, 10);
        sViewsWithIds.put(R.id.h_guide_line1, 11);
        sViewsWithIds.put(R.id.h_guide_line2, 12);
        sViewsWithIds.put(R.id.h_guide_line3, 13);
        sViewsWithIds.put(R.id.h_guide_line4, 14);
        sViewsWithIds.put(R.id.h_guide_line5, 15);
        sViewsWithIds.put(R.id.iv_mvp_frame, 16);
        sViewsWithIds.put(R.id.mvp_role, 17);
        sViewsWithIds.put(R.id.ant_game_mvp, 18);
        sViewsWithIds.put(R.id.ant_game_mvp_share, 19);
    }
    // views
    @android.support.annotation.NonNull
    public final android.widget.ImageView antGameMvp;
    @android.support.annotation.NonNull
    public final android.widget.TextView indexText;
    @android.support.annotation.NonNull
    public final android.widget.TextView nicknameText;
    @android.support.annotation.NonNull
    public final android.widget.ImageView antGameMvpShare;
    @android.support.annotation.NonNull
    public final android.support.constraint.ConstraintLayout contentLayout;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine4;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline hGuideLine5;
    @android.support.annotation.NonNull
    public final android.widget.ImageView avatarImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView mvpFrameImage;
    @android.support.annotation.NonNull
    public final android.widget.ImageView mvpRoleImage;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine1;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine2;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine3;
    @android.support.annotation.NonNull
    public final android.support.constraint.Guideline vGuideLine4;
    @android.support.annotation.NonNull
    private final android.widget.RelativeLayout rootLayout;
    @android.support.annotation.NonNull
    private final android.widget.ImageView backgroundImage;
    @android.support.annotation.NonNull
    private final android.widget.ImageView signImage;
    // variables
    @android.support.annotation.Nullable
    private People people;
    @android.support.annotation.Nullable
    private PeopleViewModel2 viewModel;
    // State field.
    private long dirtyFlags = -1L;
    /**
     * Reached through bind(View, DataBindingComponent) after its tag check. The casts assume each
     * slot holds the view type the layout declares. The constructor ends with invalidateAll() so
     * that the first pass writes every view.
     */
    public PopAntGameMvpBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 lines up with the single local field id, 0, that onFieldChange(int, Object, int) handles.
        super(bindingComponent, root, 1);
        // The 20 is the slot count, one slot for each indexed view, 0 through 19.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.antGameMvp = (android.widget.ImageView) bindings[18];
        this.indexText = (android.widget.TextView) bindings[5];
        // The tag has served to find this view, so it is cleared once the view is mapped, as for
        // the other views in slots 0 to 5.
        this.indexText.setTag(null);
        this.nicknameText = (android.widget.TextView) bindings[4];
        this.nicknameText.setTag(null);
        this.antGameMvpShare = (android.widget.ImageView) bindings[19];
        this.contentLayout = (android.support.constraint.ConstraintLayout) bindings[6];
        this.hGuideLine1 = (android.support.constraint.Guideline) bindings[11];
        this.hGuideLine2 = (android.support.constraint.Guideline) bindings[12];
        this.hGuideLine3 = (android.support.constraint.Guideline) bindings[13];
        this.hGuideLine4 = (android.support.constraint.Guideline) bindings[14];
        this.hGuideLine5 = (android.support.constraint.Guideline) bindings[15];
        this.avatarImage = (android.widget.ImageView) bindings[2];
        this.avatarImage.setTag(null);
        this.mvpFrameImage = (android.widget.ImageView) bindings[16];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.backgroundImage = (android.widget.ImageView) bindings[1];
        this.backgroundImage.setTag(null);
        this.signImage = (android.widget.ImageView) bindings[3];
        this.signImage.setTag(null);
        this.mvpRoleImage = (android.widget.ImageView) bindings[17];
        this.vGuideLine1 = (android.support.constraint.Guideline) bindings[7];
        this.vGuideLine2 = (android.support.constraint.Guideline) bindings[8];
        this.vGuideLine3 = (android.support.constraint.Guideline) bindings[9];
        this.vGuideLine4 = (android.support.constraint.Guideline) bindings[10];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // dirtyFlags is shared by the setters, onChangePeople and executeBindings, which may run
        // on different threads, so every read and write happens under this lock.
        synchronized(this) {
            // 0x20 is in every mask that executeBindings() tests (0x3d, 0x25, 0x29, 0x31 and
            // 0x20), so this forces a full rebind. It assigns rather than ORs, which drops earlier
            // bits, but 0x20 covers them all.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags start at -1, so this is true from construction until the first
            // executeBindings() pass clears them.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable)  {
        boolean variableSet = true;
        // Id 50 routes to setPeople and id 7 to setViewModel. A value of the wrong type throws
        // ClassCastException at the cast. Any other id returns false and changes nothing.
        if (50 == variableId) {
            setPeople((People) variable);
        }
        else if (7 == variableId) {
            setViewModel((PeopleViewModel2) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration moves the change listener from the previous People to this one, or to
     * none when the value is null. Bit 0x1 is in every People mask, so all four People-driven
     * views are refreshed.
     */
    public void setPeople(@android.support.annotation.Nullable People People) {
        // Uses local field id 0, the one onFieldChange(int, Object, int) routes to onChangePeople.
        updateRegistration(0, People);
        this.people = People;
        synchronized(this) {
            // Example: after setPeople alone the flags are 0x1. Then 0x1 & 0x25, 0x1 & 0x29 and
            // 0x1 & 0x31 are all nonzero, so the avatar, index, sign and nickname rebind, while
            // the 0x20 block is skipped.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        // Schedules executeBindings() instead of running it now, so several setter calls in a row
        // collapse into one pass.
        super.requestRebind();
    }
    @android.support.annotation.Nullable
    public People getPeople() {
        return people;
    }
    public void setViewModel(@android.support.annotation.Nullable PeopleViewModel2 ViewModel) {
        // Unlike setPeople, this sets no dirty bit, and executeBindings() never reads the view model.
        this.viewModel = ViewModel;
    }
    @android.support.annotation.Nullable
    public PeopleViewModel2 getViewModel() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePeople((People) object, fieldId);
        }
        return false;
    }
    private boolean onChangePeople(People People, int fieldId) {
        // Field 0 marks the whole object. Going by the masks in executeBindings(), field 26 feeds only the
        // avatar, 35 the index and sign, and 46 the nickname. Unknown ids return false and set
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized(this) {
                    dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    dirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared together under the lock. A change that arrives during
        // the pass then sets fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String avatarPeopleAvatar = null;
        java.lang.String avatarPeopleNicknameSignImageAntique_player_sign_ = null;
        java.lang.String avatarPeopleIndexIndexTextAndroidStringAntique_game_mvp_index = null;
        java.lang.String avatarPeopleNickname = null;
        int avatarPeopleIndex = 0;
        // A local copy, so a concurrent setPeople cannot swap the object in the middle of this
        // pass.
        com.zalterix.antique.model.People people = this.people;

        // 0x3d is 0x1 | 0x4 | 0x8 | 0x10 | 0x20, every bit that leads to a People read. When none
        // of them is set, all People getters are skipped.
        if ((dirtyFlags & 0x3dL) != 0) {



                // When people is null, avatarPeopleAvatar stays null and is still handed to
                // loadAvatar below.
                if ((dirtyFlags & 0x25L) != 0 && people != null) {
                    // read people.avatar
                    avatarPeopleAvatar = people.getAvatar();
                }
                if ((dirtyFlags & 0x31L) != 0 && people != null) {
                    // read people.nickname
                    avatarPeopleNickname = people.getNickname();
                }


                // Example: if people.getIndex() is 3, the sign name is "antique_player_sign_3" and
                // the text is "3" followed by the antique_game_mvp_index string. If people is
                // null, the index stays 0 and the name becomes "antique_player_sign_0".
                if((dirtyFlags & 0x29L) != 0) {
                    if (people != null) {
                        // read people.index
                        avatarPeopleIndex = people.getIndex();
                    }
                    // read ("antique_player_sign_") + (people.index)
                    avatarPeopleNicknameSignImageAntique_player_sign_ = ("antique_player_sign_") + (avatarPeopleIndex);
                    // read (people.index) + (indexText.getResources().getString(R.string.antique_game_mvp_index))
                    avatarPeopleIndexIndexTextAndroidStringAntique_game_mvp_index = (avatarPeopleIndex) + (indexText.getResources().getString(R.string.antique_game_mvp_index));
                }
        }
        // Every bit of 0x29 is also in 0x3d, so whenever this block runs, its two values were
        // computed in this same pass.
        if ((dirtyFlags & 0x29L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.indexText, avatarPeopleIndexIndexTextAndroidStringAntique_game_mvp_index);
            // Picks the image by its resource name, so the shown sign follows people.index.
            ImageUtils.setImageByName(this.signImage, avatarPeopleNicknameSignImageAntique_player_sign_);
        }
        // The nickname text is written with its 0x31 mask. When people is null, the text is set to
        // null.
        if ((dirtyFlags & 0x31L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nicknameText, avatarPeopleNickname);
        }
        // Only bit 0x20 drives these, so they run after invalidateAll() and not on a People change.
        if ((dirtyFlags & 0x20L) != 0) {

            // The font is chosen by the name held in the typeface string resource. It is set only
            // on a full invalidation, not on People changes.
            this.nicknameText.setTypeface(TypefaceUtils.getTypeface(nicknameText.getResources().getString(R.string.typeface)));
            ImageUtils.setImageByName(this.backgroundImage, "antique_login_account_bg");
        }
        // 0x25 is 0x1 | 0x4 | 0x20: a whole-object change, an avatar change or a full
        // invalidation.
        if ((dirtyFlags & 0x25L) != 0) {

            ImageUtils.loadAvatar(this.avatarImage, avatarPeopleAvatar);
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent and lets DataBindingUtil attach the view
     * to root when attachToRoot is true.
     */
    @android.support.annotation.NonNull
    public static PopAntGameMvpBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameMvpBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (PopAntGameMvpBinding)android.databinding.DataBindingUtil.inflate(inflater, com.zalterix.antique.R.layout.pop_ant_game_mvp, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntGameMvpBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameMvpBinding inflate(@android.support.annotation.NonNull android.view.LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the tag check
        // applies.
        return bind(inflater.inflate(com.zalterix.antique.R.layout.pop_ant_game_mvp, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static PopAntGameMvpBinding bind(@android.support.annotation.NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static PopAntGameMvpBinding bind(@android.support.annotation.NonNull android.view.View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with a null
        // tag, throws before the constructor casts anything.
        if (!"layout/pop_ant_game_mvp_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopAntGameMvpBinding(bindingComponent, view);
    }
}
