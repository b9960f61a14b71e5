/*
 * Gives a list video item an overlay controller over TXVodBaseController. It inflates
 * LayoutListvideoControllerBinding, keeps the play state, mute flag, progress and duration in
 * fields, and reflects them on the seek bar and the voice icon. The constructor builds a
 * TXVideoGestureListener. In it, a double tap reports hasUrl() to an optional callback and then
 * toggles PLAYING and PAUSED, while a single tap only forwards to its callback. State transitions
 * are handed to the base class's setVideoPlayState, and view work is skipped while mBinding is
 * still null.
 */
package com.elvovel.app.florida.modules.videoTermianl.customView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.growingio.android.sdk.autotrack.inject.ViewClickInjector;
import com.elvovel.app.florida.R;
import com.elvovel.app.florida.commonlib.utils.DensityUtils;
import com.elvovel.app.florida.commonlib.utils.ValuesUtils;
import com.elvovel.app.florida.databinding.LayoutListvideoControllerBinding;
import com.elvovel.app.florida.modules.live.customView.TxVideoLayout;
import com.elvovel.app.nc_core.common.view.PointSeekBar;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.JvmOverloads;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;

public final class ListVideoController extends TXVodBaseController {
    /**
     * Starts true, so the first click on the voice switch unmutes and sets the volume to 100.
     */
    private boolean mute;
    @NotNull
    private VideoPlayState videoPlayState;
    private int pausedViewLevel;
    private int mPauseIVSize;
    @Nullable
    private TXVideoGestureListener videoGestureListener;

    @Nullable
    private Function0<Unit> singleTapConfirmedCallback;

    @Nullable
    private Function1<? super Boolean, Unit> doubleTapConfirmedCallback;


    /**
     * Stays null until getLayout inflates it, so seek bar and icon updates are skipped before
     * then.
     */
    @Nullable
    private LayoutListvideoControllerBinding mBinding;
    private int currentProgressTime;
    private int totalVideoTime;

    @JvmOverloads
    public ListVideoController(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public ListVideoController(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @JvmOverloads
    public ListVideoController(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        mute = true;
        videoPlayState = VideoPlayState.PAUSED;
        pausedViewLevel = 1;
        // The pause icon size starts at 24 dp, converted by DensityUtils for this context.
        mPauseIVSize = DensityUtils.Companion.dp2px(24f,context);
        // Only the double-tap and single-tap callbacks act; the other gesture hooks are left
        // empty.
        videoGestureListener = new TXVideoGestureListener() {

            @Override
            public void onDown(@NotNull MotionEvent e) {

            }

            @Override
            public void onHorizontalScroll(float offset) {

            }

            @Override
            public void onLeftVerticalScroll(float offset) {

            }

            @Override
            public void onLongPress(@NotNull MotionEvent e) {

            }

            @Override
            public void onRightVerticalScroll(float offset) {

            }

            @Override
            public void onUp(@NotNull MotionEvent e, @NotNull GestureState gestureStata) {



            }

            @Override
            public void onDoubleTap(@NotNull MotionEvent e) {
                // Passes hasUrl(), which is false when no video layout exists, and runs before the
                // toggle below.
                Function1<? super Boolean ,Unit> callback = getDoubleTapConfirmedCallback();
                if(callback!=null){
                    callback.invoke(hasUrl());
                }
                // Only PLAYING and PAUSED are swapped; any other state stays as it is.
                if(getVideoPlayState()==VideoPlayState.PLAYING){
                    setVideoPlayState(VideoPlayState.PAUSED);
                }else if(getVideoPlayState()==VideoPlayState.PAUSED){
                    setVideoPlayState(VideoPlayState.PLAYING);
                }
            }

            @Override
            public void onSingleTapConfirmed(@NotNull MotionEvent e) {
                Function0<Unit> callback = getSingleTapConfirmedCallback();
                if(callback!=null){
                    callback.invoke();
                }
            }

        };
    }

    @Nullable
    @Override
    public View getLayout(@NotNull LayoutInflater layoutInflater, @NotNull ViewGroup parent) {
        // With attachToParent set to true, the root is already a child of parent when it is
        // returned.
        mBinding = LayoutListvideoControllerBinding.inflate(layoutInflater,parent,true);
        return mBinding!=null ? mBinding.getRoot() : null;
    }

    @Override
    protected int getCurrentProgressTime() {
        return currentProgressTime;
    }

    @Override
    protected int getTotalVideoTime() {
        return totalVideoTime;
    }

    @Override
    protected void buildView() {
        // The base setup runs before the click handler is attached to the voice switch.
        super.buildView();
        if(mBinding!=null){
            ImageView ivItemListvideoControllerVoiceSwitch = mBinding.ivItemListvideoControllerVoiceSwitch;
            if(ivItemListvideoControllerVoiceSwitch!=null){
                ivItemListvideoControllerVoiceSwitch.setOnClickListener(view -> {
                    ViewClickInjector.viewOnClick(null, view);
                    // Negates the stored flag. For example, from muted, setMute(false) shows the
                    // voice-on icon and sets the volume to 100.
                    setMute(!mute);
                });

            }
        }

    }

    @Override
    protected int getPausedViewLevel() {
        return pausedViewLevel;
    }

    @Nullable
    @Override
    protected TXVideoGestureListener getVideoGestureListener() {
        return videoGestureListener;
    }

    @Override
    protected int getMPauseIVSize() {
        return mPauseIVSize;
    }

    @NotNull
    @Override
    protected VideoPlayState getVideoPlayState() {
        return videoPlayState;
    }

    @Override
    protected void setCurrentProgressTime(int currentProgressTime) {
        // setProgress runs only when the value differs. A value stored before inflation shows up
        // on the bar only after a later call changes it.
        if(currentProgressTime!=this.currentProgressTime){
            if(mBinding!=null){
                PointSeekBar seekBar = mBinding.seekbarItemListvideoController;
                if(seekBar!=null){
                    seekBar.setProgress(currentProgressTime);
                }
            }
        }
        this.currentProgressTime = currentProgressTime;
    }

    @Override
    protected void setTotalVideoTime(int totalVideoTime) {
        // The maximum follows the same rule and is pushed only on change.
        if(totalVideoTime!=this.totalVideoTime){
            if(mBinding!=null){
                PointSeekBar seekBar = mBinding.seekbarItemListvideoController;
                if(seekBar!=null){
                    seekBar.setMax(totalVideoTime);
                }
            }
        }
        this.totalVideoTime = totalVideoTime;
    }

    @Override
    protected void setPausedViewLevel(int pausedViewLevel) {
        this.pausedViewLevel = pausedViewLevel;
    }

    @Override
    protected void setVideoGestureListener(@Nullable TXVideoGestureListener videoGestureListener) {
        this.videoGestureListener = videoGestureListener;
    }

    @Override
    protected void setMPauseIVSize(int mPauseIVSize) {
        this.mPauseIVSize = mPauseIVSize;
    }

    @Override
    protected void setVideoPlayState(@NotNull VideoPlayState value) {

        // Only real transitions reach the base class. A repeated PAUSED, for example from stop(),
        // is ignored.
        if(value!=videoPlayState){
            super.setVideoPlayState(value);

        }

        // Assigned after the base call, so the field still holds the previous state while
        // super.setVideoPlayState runs.
        videoPlayState = value;
    }

    public final boolean getMute(){
        return mute;
    }

    public final void setMute(boolean mute){
        // The icon swaps only when the flag actually changes.
        if(mute!=this.mute){
            if(mute){
                if(mBinding!=null){
                    ImageView ivItemListvideoControllerVoiceSwitch = mBinding.ivItemListvideoControllerVoiceSwitch;
                    if(ivItemListvideoControllerVoiceSwitch!=null){
                        ivItemListvideoControllerVoiceSwitch.setImageDrawable(ValuesUtils.Companion.getDrawableById(R.drawable.ic_listvideo_voice_off));
                    }
                }
            }else{
                if(mBinding!=null){
                    ImageView ivItemListvideoControllerVoiceSwitch = mBinding.ivItemListvideoControllerVoiceSwitch;
                    if(ivItemListvideoControllerVoiceSwitch!=null){
                        ivItemListvideoControllerVoiceSwitch.setImageDrawable(ValuesUtils.Companion.getDrawableById(R.drawable.ic_listvideo_voice_on));
                    }
                }
            }
        }
        // The volume, 0 when muted and 100 otherwise, is applied on every call, but not when the
        // video layout is null.
        TxVideoLayout videoLayout = getMTxVideoLayout();
        if(videoLayout!=null){
            videoLayout.setAudioPlayoutVolume(mute?0:100);
        }
        this.mute = mute;
    }


    public final void stop(){
        // Goes through setVideoPlayState, so it does nothing when the state is already PAUSED.
        setVideoPlayState(VideoPlayState.PAUSED);
    }


    public final boolean hasUrl(){
        TxVideoLayout videoLayout = getMTxVideoLayout();
        return videoLayout!=null ?videoLayout.hasUrl() : false;
    }

    @Nullable
    public final Function0<Unit> getSingleTapConfirmedCallback() {
        return singleTapConfirmedCallback;
    }

    public final void setSingleTapConfirmedCallback(@Nullable Function0<Unit> singleTapConfirmedCallback) {
        this.singleTapConfirmedCallback = singleTapConfirmedCallback;
    }

    @Nullable
    public final Function1<Boolean, Unit> getDoubleTapConfirmedCallback() {
        // The field allows ? super Boolean, and the getter casts it to the Boolean form.
        return (Function1<Boolean, Unit>) doubleTapConfirmedCallback;
    }

    public final void setDoubleTapConfirmedCallback(@Nullable Function1<? super Boolean, Unit> doubleTapConfirmedCallback) {
        this.doubleTapConfirmedCallback = doubleTapConfirmedCallback;
    }
}
