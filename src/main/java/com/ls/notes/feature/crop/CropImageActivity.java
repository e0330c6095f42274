/*
 * Shows an image either as a read-only preview or in a crop view with selectable aspect ratios,
 * chosen by two intent extras. onCreate loads the image and switches views for the chosen mode. It
 * also subscribes a Dispatcher to aspect changes pushed through modeRelay, and wires the back,
 * done and five aspect buttons to CropClickListener instances indexed 0 to 6. Previews of two
 * bundled asset names load a dark variant when the night-mode preference is on. Back navigation
 * cancels the result and closes the screen.
 */
package com.ls.notes.feature.crop;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import base.BaseActivity;

import com.bumptech.glide.Glide;

import com.soha.notes.notebook.R;
import com.uber.autodispose.ObservableSubscribeProxy;

import app.convert.Dispatcher;

import dialog.AutoDisposeUtil;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import listener.CropClickListener;

import crop.AspectType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.prefs.AppPreferences;

import app.ui.ContextUtilsKt;
import app.scheduler.TaskScheduler;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

import java.io.File;

public final class CropImageActivity extends BaseActivity {

    /**
     * Preferences are resolved on the first prefs() call. onCreate only makes that call for a
     * preview of one of the two bundled names.
     */
    public final Lazy<AppPreferences> prefsLazy = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new PrefsProvider(this, null, null));

    public final AppPreferences prefs() {
        return prefsLazy.getValue();
    }

    public final Lazy<String> imageUriLazy = LazyKt.lazy(new ImageUriProvider());
    public final Lazy<Boolean> previewLazy = LazyKt.lazy(new PreviewProvider());
    public File tempFile;
    /**
     * This is a PublishSubject, so only aspect values sent after onCreate subscribes reach the
     * Dispatcher.
     */
    public final Subject<AspectType> modeRelay = PublishSubject.create();

    /**
     * It starts as ONE_ON_ONE, matching the 1 by 1 aspect the crop view receives in onCreate.
     */
    public AspectType aspectType = AspectType.ONE_ON_ONE;

    public final String imageUri() {
        return this.imageUriLazy.getValue();
    }

    public final boolean isPreview() {
        return this.previewLazy.getValue();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_crop_image);
        // An empty extra shows a toast and finishes. finish does not return, so the subscription
        // and click listeners below are still set up.
        if (this.imageUri().length() == 0) {
            ContextUtilsKt.showToast(this, R.string.something_wrong);
            this.finish();
        } else {
            // Bundled preview images have dark variants that are shown in night mode.
            loadImage:
            {
                boolean nightMode;
                // A night-mode preview of image_note_1.webp copies the dark asset to the cache and
                // loads it from that file, then leaves the block.
                if (this.isPreview() && this.imageUri().equals("image_note_1.webp")) {
                    nightMode = this.prefs().isNightMode.get();
                    if (nightMode) {
                        Glide.with(this)
                                .load(Uri.fromFile(ContextUtilsKt.copyAssetToCache(this, "image_note_1_dark.webp")))
                                .into((AppCompatImageView) this.findViewById(R.id.image));
                        break loadImage;
                    }
                }

                // Every case not handled above lands here. The test fails only for a day-mode
                // preview of image_note_1.webp, which the else branch loads from its bundled
                // asset.
                if (!this.isPreview() || !this.imageUri().equals("image_note_1.webp")) {
                    // The same night-mode rule applies to image_note_2.webp.
                    if (this.isPreview() && this.imageUri().equals("image_note_2.webp")) {
                        nightMode = this.prefs().isNightMode.get();
                        if (nightMode) {
                            Glide.with(this)
                                    .load(Uri.fromFile(ContextUtilsKt.copyAssetToCache(this, "image_note_2_dark.webp")))
                                    .into((AppCompatImageView) this.findViewById(R.id.image));
                            break loadImage;
                        }
                    }

                    // A preview of image_note_2.webp loads the bundled asset of that name.
                    if (!this.isPreview() || !this.imageUri().equals("image_note_2.webp")) {
                        // Any other preview parses the extra as a URI and loads it directly.
                        // Without preview, the extra goes to the crop view instead.
                        if (this.isPreview()) {
                            Glide.with(this)
                                    .load(Uri.parse(this.imageUri()))
                                    .into((AppCompatImageView) this.findViewById(R.id.image));
                        } else {
                            CropView cropView = (CropView) this.findViewById(R.id.cropView);
                            // The aspect starts at 1 by 1, in step with aspectType's ONE_ON_ONE
                            // default, and these fields are set before loadImage is called.
                            cropView.imageUri = Uri.parse(this.imageUri());
                            cropView.aspectX = 1;
                            cropView.aspectY = 1;
                            cropView.loadImage(this);
                        }
                    } else {
                        Glide.with(this)
                                .load(Uri.fromFile(ContextUtilsKt.copyAssetToCache(this, "image_note_2.webp")))
                                .into((AppCompatImageView) this.findViewById(R.id.image));
                    }
                } else {
                    Glide.with(this)
                            .load(Uri.fromFile(ContextUtilsKt.copyAssetToCache(this, "image_note_1.webp")))
                            .into((AppCompatImageView) this.findViewById(R.id.image));
                }
            }

            // Preview mode shows only the plain image. Crop mode hides it and shows the aspect
            // row, the apply card and the title.
            AppCompatImageView image = (AppCompatImageView) this.findViewById(R.id.image);
            image.setVisibility(this.isPreview() ? View.VISIBLE : View.GONE);
            LinearLayout recyclerAspect = (LinearLayout) this.findViewById(R.id.recyclerAspect);
            recyclerAspect.setVisibility(!this.isPreview() ? View.VISIBLE : View.GONE);
            CardView cardApply = (CardView) this.findViewById(R.id.cardApply);
            cardApply.setVisibility(!this.isPreview() ? View.VISIBLE : View.GONE);
            TextView textTitle = (TextView) this.findViewById(R.id.textTitle);
            textTitle.setVisibility(!this.isPreview() ? View.VISIBLE : View.GONE);
        }

        // distinctUntilChanged drops repeats, so sending ONE_ON_ONE twice and then TWO_ON_THREE
        // emits two values. Both scheduling steps use TaskScheduler's scheduler, and AutoDispose
        // ties the subscription to the activity lifecycle.
        Observable<AspectType> modeChanges = this.modeRelay.distinctUntilChanged().observeOn(TaskScheduler.getScheduler()).subscribeOn(TaskScheduler.getScheduler());
        ((ObservableSubscribeProxy) AutoDisposeUtil.autoDisposable(this.getLifecycle(), modeChanges,
                "this.`as`(AutoDispose.autoDisposable(provider))")).subscribe(new Dispatcher(this));
        ((ImageView) this.findViewById(R.id.imageBack)).setOnClickListener(new CropClickListener(this, 0));
        ((TextView) this.findViewById(R.id.textDone)).setOnClickListener(new CropClickListener(this, 1));
        ((ConstraintLayout) this.findViewById(R.id.viewOneOnOne)).setOnClickListener(new CropClickListener(this, 2));
        ((ConstraintLayout) this.findViewById(R.id.viewTwoOnThree)).setOnClickListener(new CropClickListener(this, 3));
        ((ConstraintLayout) this.findViewById(R.id.viewThreeOnTwo)).setOnClickListener(new CropClickListener(this, 4));
        ((ConstraintLayout) this.findViewById(R.id.viewThreeOnFour)).setOnClickListener(new CropClickListener(this, 5));
        ((ConstraintLayout) this.findViewById(R.id.viewFourOnThree)).setOnClickListener(new CropClickListener(this, 6));
    }

    @Override
    public void onBackPressed() {
        // Reports RESULT_CANCELED and finishes without calling the superclass handler.
        this.setResult(RESULT_CANCELED);
        this.finish();
    }

    private final class PreviewProvider extends Lambda<Boolean> implements Function0<Boolean> {
        PreviewProvider() {
            super(0);
        }

        @Override
        public Boolean invoke() {
            // A missing IS_PREVIEW extra means crop mode.
            return CropImageActivity.this.getIntent().getBooleanExtra("IS_PREVIEW", false);
        }
    }

    private final class ImageUriProvider extends Lambda<String> implements Function0<String> {
        ImageUriProvider() {
            super(0);
        }

        @Override
        @NotNull
        public String invoke() {
            // String.valueOf turns a missing extra into the text "null", so the value is never a
            // null reference.
            return String.valueOf(CropImageActivity.this.getIntent().getStringExtra("IMAGE_URI_EXTRA"));
        }
    }
}
