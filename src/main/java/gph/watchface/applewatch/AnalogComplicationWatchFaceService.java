/*
 * Draws an analog watch face on a Canvas, with four corner slots, an optional top line of text and
 * a battery arc. The engine keeps no settings of its own: each onDraw reads the theme, ambient
 * style, fade switch, top text and slot codes from shared preferences, so a change made on a
 * settings screen appears at the next frame. Frames come from invalidate calls on visibility and
 * ambient changes, on onTimeTick and from one pending mUpdate post that onDraw reschedules.
 * Outside ambient mode, leaving ambient can start a one-second fade of the slots. The
 * BatteryReceiver is registered only while the face is visible.
 */
package gph.watchface.applewatch;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.support.wearable.watchface.CanvasWatchFaceService;
import android.view.SurfaceHolder;

import gph.watchface.applewatch.config.Faces;
import gph.watchface.applewatch.model.BatteryReceiver;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

/**
 * The watch face. Each frame reads what the settings screens stored: the theme (ThemeValue), the
 * ambient style (ScreenValue: 0 nomal, 1 digital, 2 colorful), the fade-in switch (AmationValue),
 * the top text and the code of each of the four slots.
 */
public class AnalogComplicationWatchFaceService extends CanvasWatchFaceService {

    /**
     * Length of the slot fade after leaving ambient mode. mFadeStart starts at minus this value,
     * so on the first frame elapsed is at least FADE_MS and the face is drawn at full alpha with
     * no fade.
     */
    private static final long FADE_MS = 1000;
    /**
     * Delay between frames during a fade, about 30 frames per second; outside a fade onDraw waits
     * for the next whole minute instead.
     */
    private static final long FRAME_MS = 33;

    // Slot pickers store their code under <slot>Value in the file <slot>Select. The array index
    // plus one is the slot's position in BatteryReceiver.doDraw.
    private static final String[] SLOTS = {"TopLeft", "TopRight", "BotLeft", "BotRight"};

    @Override
    public Engine onCreateEngine() {
        return new Engine();
    }

    private class Engine extends CanvasWatchFaceService.Engine {
        /**
         * All redraws run on the main looper; mUpdate only calls invalidate, which leads to
         * another onDraw, and onDraw removes any earlier post before adding one, so at most one
         * redraw is pending.
         */
        private final Handler mUpdateHandler = new Handler(Looper.getMainLooper());
        private final Runnable mUpdate = new Runnable() {
            @Override
            public void run() {
                invalidate();
            }
        };
        private final SimpleDateFormat mTimeFormat = new SimpleDateFormat("HH:mm");
        /**
         * Given a fixed Asia/Shanghai zone in onCreate, unlike mTimeFormat and mDateFormat, whose
         * zone onDraw resets to the watch's zone on each frame.
         */
        private final SimpleDateFormat mBeijingFormat = new SimpleDateFormat("HH:mm");
        private final SimpleDateFormat mDateFormat = new SimpleDateFormat("MM-dd");
        private final Paint mBitmapPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint mAmbientHandPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Paint mDigitalPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        private BatteryReceiver mBatteryReceiver;
        private long mFadeStart = -FADE_MS;
        /**
         * -1 matches no list index, so the first loadFace call always decodes the three bitmaps.
         */
        private int mTheme = -1;
        private Bitmap mBackground, mHourHand, mMinuteHand;

        @Override
        public void onCreate(SurfaceHolder holder) {
            super.onCreate(holder);
            // The receiver lives from here to onDestroy; onVisibilityChanged registers and
            // unregisters it again, and ComplicationsTest checks that repeated calls leave one
            // registration or none.
            mBatteryReceiver = new BatteryReceiver(AnalogComplicationWatchFaceService.this);
            mBeijingFormat.setTimeZone(TimeZone.getTimeZone("Asia/Shanghai"));
            // SRC_IN with white keeps each pixel's alpha and replaces its colour, so in ambient
            // mode the hand bitmaps draw as plain white shapes.
            mAmbientHandPaint.setColorFilter(new PorterDuffColorFilter(Color.WHITE, PorterDuff.Mode.SRC_IN));
            mTextPaint.setColor(Color.WHITE);
            mTextPaint.setTextSize(26f);
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            mDigitalPaint.setColor(Color.WHITE);
            mDigitalPaint.setTextSize(90f);
            mDigitalPaint.setTextAlign(Paint.Align.CENTER);
        }

        @Override
        public void onDestroy() {
            // Stops the pending redraw and the battery updates before the engine is torn down.
            mUpdateHandler.removeCallbacks(mUpdate);
            mBatteryReceiver.unregister();
            super.onDestroy();
        }

        @Override
        public void onVisibilityChanged(boolean visible) {
            super.onVisibilityChanged(visible);
            if (visible) {
                mBatteryReceiver.register();
                invalidate();
            } else {
                // Dropping the pending post stops minute and fade redraws while hidden; onDraw
                // also posts only when visible.
                mUpdateHandler.removeCallbacks(mUpdate);
                mBatteryReceiver.unregister();
            }
        }

        @Override
        public void onAmbientModeChanged(boolean inAmbientMode) {
            super.onAmbientModeChanged(inAmbientMode);
            if (!inAmbientMode) {
                // Only leaving ambient stamps the fade start, so a fade can run only on the way
                // back to the full face.
                mFadeStart = SystemClock.uptimeMillis();
            }
            invalidate();
        }

        @Override
        public void onTimeTick() {
            super.onTimeTick();
            // In ambient mode onDraw posts no redraw, so this minute tick is what moves the
            // ambient time forward.
            invalidate();
        }

        @Override
        public void onDraw(Canvas canvas, Rect bounds) {
            Context context = AnalogComplicationWatchFaceService.this;
            // Missing keys read as 0: the first theme, the nomal ambient style, fade off, no top
            // text and slot code 0, which drawSlot skips.
            int theme = context.getSharedPreferences(
                    getString(R.string.analog_complication_preference_file_key), Context.MODE_PRIVATE)
                    .getInt("ThemeValue", 0);
            int screen = context.getSharedPreferences("ScreenValueSelect", Context.MODE_PRIVATE)
                    .getInt("ScreenValue", 0);
            int amation = context.getSharedPreferences("AmationValueSelect", Context.MODE_PRIVATE)
                    .getInt("AmationValue", 0);
            String topText = context.getSharedPreferences("TopTextSet", Context.MODE_PRIVATE)
                    .getString("toptext", "");
            int[] slots = new int[SLOTS.length];
            for (int i = 0; i < SLOTS.length; i++) {
                slots[i] = context.getSharedPreferences(SLOTS[i] + "Select", Context.MODE_PRIVATE)
                        .getInt(SLOTS[i] + "Value", 0);
            }
            loadFace(theme);

            Date now = new Date();
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(now);
            // Follow the watch's time zone when it changes while the face runs.
            mTimeFormat.setTimeZone(calendar.getTimeZone());
            mDateFormat.setTimeZone(calendar.getTimeZone());
            float minuteRotation = calendar.get(Calendar.MINUTE) * 6f;
            // Calendar.HOUR runs 0 to 11 and each minute moves the hour hand half a degree: at
            // 10:10 the hour hand turns 10 * 30 + 10 / 2 = 305 degrees and the minute hand 10 * 6
            // = 60.
            float hourRotation = calendar.get(Calendar.HOUR) * 30f + calendar.get(Calendar.MINUTE) / 2f;

            canvas.drawColor(Color.BLACK);
            // The colorful style (2) skips this branch and draws the full face in ambient mode
            // too, at full alpha and with no post of its own.
            if (isInAmbientMode() && screen != 2) {
                if (screen == 1) {
                    canvas.drawText(mTimeFormat.format(now), bounds.exactCenterX(),
                            bounds.exactCenterY() + mDigitalPaint.getTextSize() / 3, mDigitalPaint);
                } else {
                    drawHands(canvas, bounds, hourRotation, minuteRotation, mAmbientHandPaint);
                }
                // The battery arc is drawn at most once, however many slots hold code 3, in its
                // ambient form at full alpha and position 0.
                for (int slot : slots) {
                    if (slot == 3) {
                        mBatteryReceiver.doDraw(canvas, false, 255, 0);
                        break;
                    }
                }
                return;
            }

            int alpha = 255;
            // Example: 500 ms after leaving ambient with the fade on, alpha is 255 * 500 / 1000 =
            // 127 in long arithmetic; from 1000 ms on there is no fade.
            long elapsed = SystemClock.uptimeMillis() - mFadeStart;
            boolean fading = !isInAmbientMode() && amation == 1 && elapsed < FADE_MS;
            if (fading) {
                alpha = (int) (255 * elapsed / FADE_MS);
            }

            canvas.drawBitmap(mBackground, null, bounds, mBitmapPaint);
            if (!topText.isEmpty()) {
                // mTextPaint is shared with drawSlot, which leaves the fade alpha on it, so the
                // top text resets it to stay fully opaque.
                mTextPaint.setAlpha(255);
                canvas.drawText(topText, bounds.exactCenterX(), bounds.top + bounds.height() * 0.1f, mTextPaint);
            }
            // Slot index i draws at position i + 1: 1 top left, 2 top right, 3 bottom left, 4
            // bottom right.
            for (int i = 0; i < slots.length; i++) {
                drawSlot(canvas, bounds, slots[i], i + 1, alpha, now);
            }
            // Drawn after the background and slots so the hands lie on top.
            drawHands(canvas, bounds, hourRotation, minuteRotation, mBitmapPaint);

            // Redraw while fading in, else at the next minute.
            mUpdateHandler.removeCallbacks(mUpdate);
            if (isVisible() && !isInAmbientMode()) {
                mUpdateHandler.postDelayed(mUpdate,
                        fading ? FRAME_MS : 60000 - now.getTime() % 60000);
            }
        }

        private void loadFace(int theme) {
            if (theme != mTheme) {
                // Bitmaps are decoded only when the theme index changes, so later frames reuse the
                // cached images.
                Faces face = Faces.getList().get(theme);
                mBackground = BitmapFactory.decodeResource(getResources(), face.getBgimg());
                mHourHand = BitmapFactory.decodeResource(getResources(), face.getHourhand());
                mMinuteHand = BitmapFactory.decodeResource(getResources(), face.getMinutehand());
                mTheme = theme;
            }
        }

        /** The hand images span the whole face and point at 12 from its centre. */
        private void drawHands(Canvas canvas, Rect bounds, float hourRotation, float minuteRotation,
                Paint paint) {
            canvas.save();
            // The canvas turns about the face centre instead of the bitmaps, because each hand
            // image covers the full bounds.
            canvas.rotate(hourRotation, bounds.exactCenterX(), bounds.exactCenterY());
            canvas.drawBitmap(mHourHand, null, bounds, paint);
            // The canvas already carries the hour turn, so adding minuteRotation - hourRotation
            // brings the total to minuteRotation; restore then undoes both turns for later
            // drawing.
            canvas.rotate(minuteRotation - hourRotation, bounds.exactCenterX(), bounds.exactCenterY());
            canvas.drawBitmap(mMinuteHand, null, bounds, paint);
            canvas.restore();
        }

        /** Draws one slot's code: 3 battery, 5 Beijing time, 8 date, 1 2 6 7 the row's name. */
        private void drawSlot(Canvas canvas, Rect bounds, int code, int position, int alpha, Date now) {
            String text;
            switch (code) {
                case 3:
                    mBatteryReceiver.doDraw(canvas, true, alpha, position);
                    return;
                case 5:
                    text = mBeijingFormat.format(now);
                    break;
                case 8:
                    text = mDateFormat.format(now);
                    break;
                case 1:
                    text = getString(R.string.heart_rate);
                    break;
                case 2:
                    text = getString(R.string.weather);
                    break;
                case 6:
                    text = getString(R.string.uv_index);
                    break;
                case 7:
                    text = getString(R.string.air_quality);
                    break;
                // Code 0 (no choice stored) and any code not listed draws nothing.
                default:
                    return;
            }
            mTextPaint.setAlpha(alpha);
            // Odd positions sit at 20% of the width and even ones at 80%; positions 1 and 2 at 22%
            // of the height, 3 and 4 at 86%. On a 368 by 448 face position 3 draws at about (73.6,
            // 385.3).
            canvas.drawText(text, bounds.left + bounds.width() * (position % 2 == 1 ? 0.2f : 0.8f),
                    bounds.top + bounds.height() * (position <= 2 ? 0.22f : 0.86f), mTextPaint);
        }
    }
}
