/*
 * Binds the game-report header layout to one People object. setPeople, or setVariable with id 50,
 * stores the object and registers for its change notifications. Each notification sets a dirty
 * bit, and executeBindings redraws only the images whose bits are set. The avatar image is loaded
 * from people.getAvatar(), and the head and index images are picked by resource names built from
 * people.getIndex(). The dirty bits are shared between the caller that notifies and the binding
 * pass, so every method that reads or changes them does so under the object lock.
 */
package com.zalterix.antique.databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.zalterix.antique.R;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.ui.ImageUtils;

public class GameReportHeadBinding extends android.databinding.ViewDataBinding {

    @android.support.annotation.Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @android.support.annotation.Nullable
    private static final SparseIntArray viewIdMap;
    @android.support.annotation.NonNull
    public final ImageView frameImage;
    @android.support.annotation.NonNull
    public final ImageView headImage;
    @android.support.annotation.NonNull
    public final ImageView avatarImage;
    @android.support.annotation.NonNull
    public final ImageView indexImage;
    @android.support.annotation.NonNull
    private final RelativeLayout playerFrame;
    @android.support.annotation.Nullable
    private People people;
    /**
     * 0x1 means a new People or a whole-object change, 0x2 means redraw only the avatar, 0x4 means
     * redraw only the head and index images, and 0x8 means a full invalidate. executeBindings
     * reads these bits through the masks 0xb and 0xd.
     */
    private long dirtyFlags = -1L;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        // The frame image has an id but no binding tag, so it is found by id and put in slot 4.
        // That is also why its tag is not cleared below.
        viewIdMap.put(R.id.gamehall_player_frame, 4);
    }

    public GameReportHeadBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The third argument reserves one observed field, local id 0, which setPeople fills.
        super(bindingComponent, root, 1);
        // Five slots. Slot 0 is the root frame layout, slots 1 to 3 are the tagged avatar, index
        // and head images, and slot 4 is the id-mapped frame image.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, includedLayouts, viewIdMap);
        this.frameImage = (ImageView) bindings[4];
        this.headImage = (ImageView) bindings[3];
        this.headImage.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.indexImage = (ImageView) bindings[2];
        this.indexImage.setTag(null);
        this.playerFrame = (RelativeLayout) bindings[0];
        this.playerFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies in both masks 0xb and 0xd, so a full invalidate redraws the avatar and both
            // index-driven images.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @android.support.annotation.Nullable Object variable) {
        switch (variableId) {
            // Only variable id 50 is bound. Any other id returns false and is ignored.
            case 50 :
                setPeople((People) variable);
                return true;
        }
        return false;
    }

    public void setPeople(@android.support.annotation.Nullable People people) {
        // Ties change callbacks from this People to local field 0 and drops the registration of
        // the previous object. Later notifications from the People then arrive in onFieldChange.
        updateRegistration(0, people);
        this.people = people;
        synchronized (this) {
            // Bit 0x1 lies in both masks, so a new People redraws every bound image.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @android.support.annotation.Nullable
    public People getPeople() {
        return people;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the People registered in setPeople. It is the only object this
                // binding observes.
                return onPeopleChanged((People) object, fieldId);
        }
        return false;
    }
    private boolean onPeopleChanged(People People, int fieldId) {
        // Field id 0 means the whole object changed and sets 0x1. Ids 26 and 35 set only 0x2 or
        // 0x4. Any other id returns false and leaves the flags as they are.
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 35) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String peopleAvatar = null;
        int peopleGetIndex = 0;
        People people = this.people;
        String peopleGetValueAntiquePlayerSign = null;
        String peopleGetValueAntiquePlayerIndex = null;

        // Example: a change to field 35 leaves only 0x4 set. 0x4 & 0xb is 0, so the avatar is
        // skipped. 0x4 & 0xd is 4, so the index is read again and both names are rebuilt.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xbL) != 0) {
                        if (people != null) {
                            // read people.avatar
                            peopleAvatar = people.getAvatar();
                        }
                }
                if ((dirtyFlags & 0xdL) != 0) {
                        // With no People, the index stays 0. The names are still built, ending in
                        // 0, and the images are set from them.
                        if (people != null) {
                            // read people.index
                            peopleGetIndex = people.getIndex();
                        }


                        // read ("antique_player_sign_") + (people.index)
                        peopleGetValueAntiquePlayerSign = ("antique_player_sign_") + (peopleGetIndex);
                        // read ("antique_player_index_") + (people.index)
                        peopleGetValueAntiquePlayerIndex = ("antique_player_index_") + (peopleGetIndex);
                }
        }

        // The head and index images are set outside the null check, so they change even when
        // people is null.
        if ((dirtyFlags & 0xdL) != 0) {

            ImageUtils.setImageByName(this.headImage, peopleGetValueAntiquePlayerSign);
            ImageUtils.setImageByName(this.indexImage, peopleGetValueAntiquePlayerIndex);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // With no People the avatar string is still null here, and it is passed on as is.
            ImageUtils.loadAvatar(this.avatarImage, peopleAvatar);
        }
    }

    @android.support.annotation.NonNull
    public static GameReportHeadBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GameReportHeadBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable ViewGroup root, boolean attachToRoot, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates through the library with an optional parent; the library creates this binding
        // for the inflated layout.
        return android.databinding.DataBindingUtil.<GameReportHeadBinding>inflate(inflater, R.layout.include_game_report_head, root, attachToRoot, bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GameReportHeadBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GameReportHeadBinding inflate(@android.support.annotation.NonNull LayoutInflater inflater, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The no-parent path inflates detached and then runs bind, so it goes through the same tag
        // check.
        return bind(inflater.inflate(R.layout.include_game_report_head, null, false), bindingComponent);
    }
    @android.support.annotation.NonNull
    public static GameReportHeadBinding bind(@android.support.annotation.NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @android.support.annotation.NonNull
    public static GameReportHeadBinding bind(@android.support.annotation.NonNull View view, @android.support.annotation.Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must still carry this layout's tag. A null or foreign tag throws.
        if (!"layout/include_game_report_head_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new GameReportHeadBinding(bindingComponent, view);
    }
}
