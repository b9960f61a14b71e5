/*
 * Implements a tap-driven overlay for a video item on top of TXVodBaseController. It inflates
 * LayoutListvideoControllerBinding and keeps the play state, mute flag, progress and duration in
 * its own fields, mirroring them onto the seek bar and the voice-switch icon. Gestures arrive
 * through the anonymous TXVideoGestureListener built in the constructor. A double tap first
 * reports hasUrl() to the double-tap callback, then flips between PLAYING and PAUSED through
 * setVideoPlayState, which resumes or pauses the base player and then notifies the status
 * callback. Every view update checks mBinding, so calls made before getLayout inflates the binding
 * change only the fields.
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

public final class JobVideoController extends TXVodBaseController {
    /**
     * Set by getLayout and null until then, which is why every view access below is guarded.
     */
    @Nullable
    private LayoutListvideoControllerBinding mBinding;
    /**
     * Starts true, so the first voice-switch click calls setMute(false) and sets the volume to
     * 100.
     */
    private boolean mute;
    /**
     * Transitions are detected by comparing against this field, so it must change only through
     * setVideoPlayState.
     */
    @NotNull
    private VideoPlayState videoPlayState;
    private int currentProgressTime;
    private int totalVideoTime;
    private int pausedViewLevel;
    private int mPauseIVSize;
    /**
     * Handed to the base class by getVideoGestureListener and replaceable through
     * setVideoGestureListener.
     */
    @Nullable
    private TXVideoGestureListener videoGestureListener;

    @Nullable
    private Function0<Unit> singleTapConfirmedCallback;

    /**
     * Receives hasUrl() on every double tap, before the play state is toggled.
     */
    @Nullable
    private Function1<? super Boolean, Unit> doubleTapConfirmedCallback;


    /**
     * Told the new state after the player has been resumed or paused.
     */
    @Nullable
    private Function1<? super VideoPlayState, Unit> statusChangeCallback;

    @JvmOverloads
    public JobVideoController(@NotNull Context context) {
        this(context, null);
    }

    @JvmOverloads
    public JobVideoController(@NotNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    @JvmOverloads
    public JobVideoController(@NotNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context,attrs,defStyleAttr);
        mute = true;
        videoPlayState = VideoPlayState.PAUSED;
        pausedViewLevel = 1;
        // The pause icon size starts at 24 dp, converted by DensityUtils for this context.
        mPauseIVSize = DensityUtils.Companion.dp2px(24f,context);
        // Of all the callbacks, only onDoubleTap and onSingleTapConfirmed do any work; the others
        // ignore the gesture.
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
                // The callback runs whether or not a URL is loaded; it gets false when there is no
                // video layout at all.
                Function1<? super Boolean ,Unit> callback = getDoubleTapConfirmedCallback();
                if(callback!=null){
                    callback.invoke(hasUrl());
                }
                // Only PLAYING and PAUSED swap; any other state is left as it is, so a double tap
                // there only fires the callback.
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
        // attachToParent is true, so the inflated root is already added to parent when it is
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
        // The base setup runs first, then the voice switch gets its click handler.
        super.buildView();
        if(mBinding!=null){
            ImageView ivItemListvideoControllerVoiceSwitch = mBinding.ivItemListvideoControllerVoiceSwitch;
            if(ivItemListvideoControllerVoiceSwitch!=null){
                ivItemListvideoControllerVoiceSwitch.setOnClickListener(view -> {
                    ViewClickInjector.viewOnClick(null, view);
                    // Toggles from the stored flag: for example, true becomes setMute(false),
                    // which shows the voice-on icon and sets the volume to 100.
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
        // The seek bar is only touched when the value changes. A value stored before inflation
        // reaches the bar only when a later call brings a different value.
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
        // Same rule as the progress setter: setMax runs only on a change.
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

        // Player calls and the status callback happen only on a real transition. For example,
        // PLAYING to PAUSED calls pause() once, and a repeated PAUSED does nothing.
        if(value!=videoPlayState){
            switch (value) {
                case PLAYING:
                    getMVodPlayer().resume();
                    break;
                case PAUSED:
                    getMVodPlayer().pause();
                    break;
                default:
                    break;
            }

            // The field is assigned after this call, so getVideoPlayState() inside the callback
            // still returns the previous state.
            Function1<? super VideoPlayState ,Unit> callback = getStatusChangeCallback();
            if(callback!=null){
                callback.invoke(value);
            }

        }

        videoPlayState = value;
    }

    public final boolean getMute(){
        return mute;
    }

    public final void setMute(boolean mute){
        // The icon swaps only when the flag changes.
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
        // The volume is applied on every call, even when the flag is unchanged. It is skipped when
        // there is no video layout.
        TxVideoLayout videoLayout = getMTxVideoLayout();
        if(videoLayout!=null){
            videoLayout.setAudioPlayoutVolume(mute?0:100);
        }
        this.mute = mute;
    }

    @Nullable
    public final Function1<VideoPlayState, Unit> getStatusChangeCallback() {
        // The stored callback accepts Boolean or a supertype, so it is returned typed as taking
        // VideoPlayState itself.
        return (Function1<VideoPlayState, Unit>) statusChangeCallback;
    }

    public final void setStatusChangeCallback(@Nullable Function1<? super VideoPlayState, Unit> callback) {
        this.statusChangeCallback = callback;
    }

    public final void stop(){
        // Pauses through the same transition path, so it has no effect when the state is already
        // PAUSED.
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
        // The field is declared with ? super Boolean and is cast to the plain Boolean form on
        // return.
        return (Function1<Boolean, Unit>) doubleTapConfirmedCallback;
    }

    public final void setDoubleTapConfirmedCallback(@Nullable Function1<? super Boolean, Unit> doubleTapConfirmedCallback) {
        this.doubleTapConfirmedCallback = doubleTapConfirmedCallback;
    }
}
