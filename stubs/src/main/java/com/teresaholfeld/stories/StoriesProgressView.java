// Stand-in for the StoriesProgressView library (not served by any registry): a row of progress bars, one per
// story; the current bar fills over the story duration (timed on the main Handler), then the next one starts.
package com.teresaholfeld.stories;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import java.util.ArrayList;
import java.util.List;

public class StoriesProgressView extends LinearLayout {
    private static final int MAX = 1000;
    /** How often the running bar is redrawn. */
    private static final long FRAME_MS = 16;

    private final List<ProgressBar> bars = new ArrayList<>();
    private long storyDuration = 2000L;
    private int current = -1;
    private boolean complete;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable tick = this::step;
    /** Time the current story ran before its last start or resume, in milliseconds. */
    private long shown;
    /** Uptime of the current story's last start or resume; -1 while it is not running. */
    private long runningSince = -1;
    private boolean paused;
    private StoriesListener storiesListener;

    public StoriesProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** Replaces the bars with count empty ones. */
    public void setStoriesCount(int count) {
        cancel();
        removeAllViews();
        bars.clear();
        current = -1;
        complete = false;
        int gap = Math.round(2 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < count; i++) {
            ProgressBar bar = new ProgressBar(getContext(), null, android.R.attr.progressBarStyleHorizontal);
            bar.setMax(MAX);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f);
            params.leftMargin = i == 0 ? 0 : gap;
            addView(bar, params);
            bars.add(bar);
        }
    }

    /** How long each story shows, in milliseconds. */
    public void setStoryDuration(long duration) {
        storyDuration = duration;
    }

    public void setStoriesListener(StoriesListener storiesListener) {
        this.storiesListener = storiesListener;
    }

    /** Starts at story from; the stories before it show as seen. */
    public void startStories(int from) {
        cancel();
        complete = false;
        for (int i = 0; i < bars.size(); i++) {
            bars.get(i).setProgress(i < from ? MAX : 0);
        }
        start(from);
    }

    /** Ends the current story now and goes on as if it had run out. */
    public void skip() {
        if (complete || current < 0) {
            return;
        }
        cancel();
        bars.get(current).setProgress(MAX);
        finished();
    }

    /** Goes back to the previous story (or restarts the first) and calls onPrev. */
    public void reverse() {
        if (complete || current < 0) {
            return;
        }
        cancel();
        bars.get(current).setProgress(0);
        if (storiesListener != null) {
            storiesListener.onPrev();
        }
        start(Math.max(0, current - 1));
    }

    public void pause() {
        if (runningSince >= 0) {
            handler.removeCallbacks(tick);
            shown += SystemClock.uptimeMillis() - runningSince;
            runningSince = -1;
            paused = true;
        }
    }

    public void resume() {
        if (paused) {
            paused = false;
            runningSince = SystemClock.uptimeMillis();
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    /** Stops the running story; call when the screen goes away. */
    public void destroy() {
        cancel();
    }

    private void start(int index) {
        if (index < 0 || index >= bars.size()) {
            return;
        }
        current = index;
        shown = 0;
        bars.get(index).setProgress(0);
        runningSince = SystemClock.uptimeMillis();
        handler.postDelayed(tick, FRAME_MS);
    }

    /** Fills the current bar by the time it has run; at the end goes on to the next story. */
    private void step() {
        long time = shown + SystemClock.uptimeMillis() - runningSince;
        if (time >= storyDuration) {
            bars.get(current).setProgress(MAX);
            runningSince = -1;
            finished();
        } else {
            bars.get(current).setProgress((int) (MAX * time / storyDuration));
            handler.postDelayed(tick, FRAME_MS);
        }
    }

    /** After the current story: the next one with onNext, or onComplete after the last. */
    private void finished() {
        if (current + 1 < bars.size()) {
            if (storiesListener != null) {
                storiesListener.onNext();
            }
            start(current + 1);
        } else {
            complete = true;
            if (storiesListener != null) {
                storiesListener.onComplete();
            }
        }
    }

    private void cancel() {
        handler.removeCallbacks(tick);
        runningSince = -1;
        paused = false;
    }

    public interface StoriesListener {
        void onNext();

        void onPrev();

        void onComplete();
    }
}
