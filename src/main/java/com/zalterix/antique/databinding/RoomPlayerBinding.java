/*
 * Binds one People value to the item_ant_room_player layout, showing its avatar, nickname,
 * room-owner badge and ready marker. setPeople registers the object as observable field 0 and
 * marks bit 1. Property changes reach onChangePeople, which turns field ids 0, 26, 46 and 57 into
 * bits 1, 2, 4 and 8, and invalidateAll sets bit 16. executeBindings then uses masks built from
 * those bits so that it touches only the views whose inputs changed. ivFrame and ivVoice are
 * located by id but never bound here.
 */
package com.zalterix.antique.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.zalterix.antique.R;
import com.zalterix.antique.model.People;
import com.zalterix.antique.utils.ui.ImageUtils;
import com.zalterix.antique.utils.ui.TypefaceUtils;

public class RoomPlayerBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivFrame;

    public final ImageView ivAvatar;
    public final ImageView ivReady;
    public final ImageView ivRoomOwn;
    public final SimpleDraweeView ivVoice;
    public final RelativeLayout rootLayout;
    public final TextView tvNickname;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces it with 16.
     */
    private long mDirtyFlags = -1L;
    /**
     * The People value shown; when it is null, every bound view falls back to empty or hidden.
     */
    private People people;

    public RoomPlayerBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, local field id 0, which setPeople fills through updateRegistration.
        super(bindingComponent, root, 1);
        // Seven slots: 0 is the root, 1 to 4 are the tagged views with expressions, and 5 and 6
        // are found by the ids in sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivFrame = (ImageView) bindings[6];
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.ivReady = (ImageView) bindings[4];
        this.ivReady.setTag(null);
        this.ivRoomOwn = (ImageView) bindings[3];
        this.ivRoomOwn.setTag(null);
        this.ivVoice = (SimpleDraweeView) bindings[5];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvNickname = (TextView) bindings[2];
        this.tvNickname.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_voice, 5);

        sViewsWithIds.put(R.id.iv_frame, 6);

    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 means a full rebind: every view mask in executeBindings includes it, and only
            // this bit triggers the typeface.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (50 == variableId) {
            setPeople((People) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPeople(@Nullable People People) {
        // Stops observing the previous object and starts observing this one, so its later property
        // changes reach onFieldChange.
        this.updateRegistration(0, People);
        this.people = People;
        synchronized (this) {
            // Bit 1 is part of every view mask, so a new person refreshes all four bound views.
            this.mDirtyFlags |= 1;
        }
        // Tells observers of this binding that variable id 50 changed.
        notifyPropertyChanged(50);
        super.requestRebind();
    }

    @Nullable
    public People getPeople() {
        return this.people;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangePeople((People) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangePeople(People People, int fieldId) {
        // Field id 0 means the whole object changed and is treated the same as a new person.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 26) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 57) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else {
            // Unknown field ids return false, so the base class does not schedule a rebind.
            return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        int roomOwnJavaLangObjectNullVisibleJavaLangStringJavaLangObjectNullGoneJavaLangStringJavaLangObjectNullRoomOwnVISIBLEJavaLangObjectNullRoomOwnGONE = 0;
        String peopleNickname = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Reads the field once, so the whole pass works with a single object.
        People people = this.people;

        String peoplePeopleAvatarCharSequenceAvaPeopleAvatarJavaLangObjectNull = null;
        int peoplePeopleReadyCharSequenceReadPeopleReadyJavaLangObjectNullVisibleJavaLangStringJavaLangObjectNullGoneJavaLangStringJavaLangObjectNullPeopleReadyVISIBLEJavaLangObjectNullPeopleReadyGONE = 0;
        boolean peoplePeopleRoomOwn = false;
        // 31 covers bits 1 through 16, so values are read only when something is dirty.
        if ((31 & dirtyFlags) != 0) {
            // Mask 19 is bits 16, 2 and 1: a full rebind, a new person, or field 26.
            if ((19 & dirtyFlags) != 0 && people != null) {
                peoplePeopleAvatarCharSequenceAvaPeopleAvatarJavaLangObjectNull = people.getAvatar();
            }
            // Mask 21 is bits 16, 4 and 1, so field 46 reaches only the nickname.
            if ((21 & dirtyFlags) != 0 && people != null) {
                peopleNickname = people.getNickname();
            }
            // Mask 17 is only bits 16 and 1, so no single field id updates the owner badge.
            if ((17 & dirtyFlags) != 0) {
                if (people != null) {
                    peoplePeopleRoomOwn = people.isRoomOwn();
                }
                if ((17 & dirtyFlags) != 0) {
                    if (peoplePeopleRoomOwn) {
                        dirtyFlags |= 64;
                    } else {
                        dirtyFlags |= 32;
                    }
                }
                // 0 is View.VISIBLE and 8 is View.GONE; with people null the flag stays false and
                // the badge is hidden.
                roomOwnJavaLangObjectNullVisibleJavaLangStringJavaLangObjectNullGoneJavaLangStringJavaLangObjectNullRoomOwnVISIBLEJavaLangObjectNullRoomOwnGONE = peoplePeopleRoomOwn ? 0 : 8;
            }
            // Mask 25 is bits 16, 8 and 1, so field 57 updates only the ready marker.
            if ((25 & dirtyFlags) != 0) {
                if (people != null) {
                    // Reuses the owner boolean for isReady; the owner visibility is already
                    // computed above, so from here on only the ready value depends on it.
                    peoplePeopleRoomOwn = people.isReady();
                }
                if ((25 & dirtyFlags) != 0) {
                    if (peoplePeopleRoomOwn) {
                        dirtyFlags |= 256;
                    } else {
                        dirtyFlags |= 128;
                    }
                }
                peoplePeopleReadyCharSequenceReadPeopleReadyJavaLangObjectNullVisibleJavaLangStringJavaLangObjectNullGoneJavaLangStringJavaLangObjectNullPeopleReadyVISIBLEJavaLangObjectNullPeopleReadyGONE = peoplePeopleRoomOwn ? 0 : 8;
            }
        }
        if ((19 & dirtyFlags) != 0) {
            // When people is null, null is passed to ImageUtils.loadAvatar.
            ImageUtils.loadAvatar(this.ivAvatar, peoplePeopleAvatarCharSequenceAvaPeopleAvatarJavaLangObjectNull);
        }
        if ((25 & dirtyFlags) != 0) {
            this.ivReady.setVisibility(peoplePeopleReadyCharSequenceReadPeopleReadyJavaLangObjectNullVisibleJavaLangStringJavaLangObjectNullGoneJavaLangStringJavaLangObjectNullPeopleReadyVISIBLEJavaLangObjectNullPeopleReadyGONE);
        }
        if ((17 & dirtyFlags) != 0) {
            this.ivRoomOwn.setVisibility(roomOwnJavaLangObjectNullVisibleJavaLangStringJavaLangObjectNullGoneJavaLangStringJavaLangObjectNullRoomOwnVISIBLEJavaLangObjectNullRoomOwnGONE);
        }
        if ((21 & dirtyFlags) != 0) {
            // Worked case: field 46 changes and the flags become 4; 21 & 4 is nonzero, so the
            // nickname is set, while 19, 25 and 17 masked with 4 are zero and the other views stay
            // as they are.
            TextViewBindingAdapter.setText(this.tvNickname, peopleNickname);
        }
        if ((16 & dirtyFlags) != 0) {
            // Only a full rebind reapplies the typeface, taken from R.string.typeface through
            // TypefaceUtils.
            this.tvNickname.setTypeface(TypefaceUtils.getTypeface(this.tvNickname.getResources().getString(R.string.typeface)));
        }
    }

    @NonNull
    public static RoomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RoomPlayerBinding) DataBindingUtil.inflate(inflater, R.layout.item_ant_room_player, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static RoomPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomPlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the result is detached, and checks it through bind().
        return bind(inflater.inflate(R.layout.item_ant_room_player, null, false), bindingComponent);
    }

    @NonNull
    public static RoomPlayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static RoomPlayerBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout, or one already bound since the constructor cleared its
        // tag, throws here.
        if ("layout/item_ant_room_player_0".equals(view.getTag())) {
            return new RoomPlayerBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

}
