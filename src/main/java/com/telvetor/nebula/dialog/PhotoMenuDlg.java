/*
 * Offers photo actions (take, choose from album, delete) as a non-cancelable bottom sheet whose
 * visible options depend on mode and count. In add mode show hides the delete option; in edit mode
 * it hides the add options once photoCount reaches maxPhotos. Each tap posts the matching bus
 * event and then dismisses the sheet. dismiss unbinds, so it relies on show having bound the views
 * first.
 */
package com.telvetor.nebula.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.telvetor.nebula.R;

import app.nebula.callbacks.ChooseAlbumPhotoEvent;
import app.nebula.callbacks.EventBusHolder;
import app.nebula.callbacks.ShowDelPhotoDlgEvent;
import app.nebula.callbacks.TakePhotoEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
public final class PhotoMenuDlg extends BottomSheetDialog {

    @BindView(R.id.title)
    public TextView title;

    @BindView(R.id.takePhotoText)
    public TextView takePhotoText;

    @BindView(R.id.chooseAlbumText)
    public TextView chooseAlbumText;

    @BindView(R.id.deletePhotoText)
    public TextView deletePhotoText;

    @BindView(R.id.secondLine)
    public TextView secondLine;

    @BindView(R.id.lastLine)
    public TextView lastLine;
    /**
     * True shows the add-photo title with no delete option. False shows the edit title and
     * compares photoCount with maxPhotos.
     */
    public final boolean isAddMode;
    public final int maxPhotos;
    /**
     * Sent in ShowDelPhotoDlgEvent and compared with maxPhotos. The default-argument constructor
     * sets it to -1, which is below any maxPhotos of 0 or more, so all options stay visible.
     */
    public final int photoCount;
    public Unbinder unBinder;

    public PhotoMenuDlg(Context context, boolean isAddMode, int photoCount, int i) {
        super(context, R.style.AppBottomSheetDialogTheme);
        this.isAddMode = isAddMode;
        this.photoCount = photoCount;
        this.maxPhotos = i;
    }

    // Default-argument constructor: bit 4 defaults photoCount to -1
    public PhotoMenuDlg(Context context, boolean isAddMode, int photoCount, int maxPhotos, int defaultsMask,
            DefaultConstructorMarker marker) {
        this(context, isAddMode, (defaultsMask & 4) != 0 ? -1 : photoCount, maxPhotos);
    }

    @Override
    public final void dismiss() {
        super.dismiss();
        Unbinder unbinder = this.unBinder;

        if (unbinder != null) {
            unbinder.unbind();
            EventBusHolder.bus.unregister(this);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("unBinder");
            throw null;
        }
    }

    /**
     * Every tap dismisses after posting, so the sheet closes whichever option was chosen.
     */
    @OnClick({R.id.takePhotoText, R.id.chooseAlbumText, R.id.deletePhotoText})
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.chooseAlbumText:
                EventBusHolder.bus.post(new ChooseAlbumPhotoEvent());
                break;
            case R.id.deletePhotoText:
                // Carries photoCount along with the delete request.
                EventBusHolder.bus.post(new ShowDelPhotoDlgEvent(this.photoCount));
                break;
            case R.id.takePhotoText:
                EventBusHolder.bus.post(new TakePhotoEvent());
                break;
        }
        dismiss();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.dialog_photo_menu);
        // 4 is BottomSheetBehavior.STATE_COLLAPSED. Because the sheet is not cancelable, back
        // presses and outside touches leave it open.
        getBehavior().setState(4);
        setCancelable(false);
        Window window = getWindow();
        if (window != null) {
            // -1 is MATCH_PARENT for both width and height.
            window.setLayout(-1, -1);
        }
    }

    @Override
    public final void show() {
        TextView localTxtView;
        View localLineView;
        View localTxtView1;

        super.show();
        Unbinder bind = ButterKnife.bind(this);
        // Binding follows super.show, which runs onCreate and creates the content view.
        this.unBinder = bind;

        if (this.isAddMode) {
            localTxtView = this.title;
            if (localTxtView != null) {
                localTxtView.setText(R.string.addPhoto);
                localLineView = this.lastLine;
                if (localLineView != null) {
                    // 8 is View.GONE; in add mode the delete row and the lastLine separator are
                    // removed.
                    localLineView.setVisibility(8);
                    localTxtView1 = this.deletePhotoText;
                    if (localTxtView1 != null) {
                        localTxtView1.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("deletePhotoText");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("lastLine");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
        } else {
            localTxtView = this.title;
            if (localTxtView != null) {
                localTxtView.setText(R.string.editPhoto);
                int n = this.photoCount;
                // Below the maximum, the edit menu keeps every option. For example, photoCount 2
                // with maxPhotos 3 returns here, while 3 of 3 falls through and leaves only
                // delete.
                if (n < this.maxPhotos) {
                    return;
                }
                localLineView = this.takePhotoText;
                if (localLineView != null) {
                    localLineView.setVisibility(8);
                    localTxtView1 = this.chooseAlbumText;
                    if (localTxtView1 != null) {
                        localTxtView1.setVisibility(8);
                        localTxtView1 = this.secondLine;
                        if (localTxtView1 != null) {
                            localTxtView1.setVisibility(8);
                            localTxtView1 = this.lastLine;
                            if (localTxtView1 != null) {
                                localTxtView1.setVisibility(8);
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("lastLine");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("secondLine");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("chooseAlbumText");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("takePhotoText");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("title");
                throw null;
            }
        }
    }
}
