/*
 * Tracks the battery percentage from battery-changed broadcasts and draws it onto a watch face
 * canvas. The constructor builds the paints and four text paths, then registers itself; onReceive
 * turns each broadcast into currentbattery (0 to 100) and currentSweep (0 to 40 degrees); doDraw
 * only reads those two fields, so a frame shows whatever the last broadcast delivered. Positions 1
 * to 4 are 40-degree gauges on an arc around the face centre with curved percentage text,
 * positions 5 to 8 are small full rings with a centred number, and each uses one paint pair above
 * 20 percent and another at 20 or below.
 */
package gph.watchface.applewatch.model;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.BatteryManager;

public class BatteryReceiver extends BroadcastReceiver {
    /**
     * Filled part of a 40-degree outer gauge, set only by onReceive; 75 percent gives 40*75/100 =
     * 30 degrees.
     */
    int currentSweep;
    /**
     * Last computed percentage; drawn as text, compared against 20 to pick paints, and scaled to
     * degrees for the small rings.
     */
    int currentbattery;
    /**
     * Used to load the font assets and to register and unregister this receiver.
     */
    Context context;
    Paint mHourPaint;
    Paint mHourPaint2;
    Paint mHourPaint3;
    Paint mHourPaint4;
    Paint fontPaintWhite;
    Paint mCenPaint;
    Paint mCenPaint2;
    Paint mCenPaint3;
    Paint mCenPaint4;
    Paint paintCircle;
    Paint fontPaintBT;
    Paint fontPaintWhite2;

    /**
     * Text baselines for the outer gauges; only indices 0 to 3 are created and read by doDraw.
     */
    Path[] paths = new Path[8];

    boolean inAmbientMode = false;
    /**
     * True between a register call and the next unregister call, so neither runs its work twice in
     * a row.
     */
    boolean registerFlag = false;

    public BatteryReceiver(Context context) {
        this.context = context;
        // mHourPaint is the fill and mHourPaint2 the track of an outer gauge above 20 percent;
        // mHourPaint3 and mHourPaint4 take the same roles at 20 or below, all with a 13 px
        // round-capped stroke.
        mHourPaint = new Paint();
        mHourPaint.setColor(Color.parseColor("#61df7c"));
        mHourPaint.setStrokeWidth(13f);
        mHourPaint.setStyle(Paint.Style.STROKE);
        mHourPaint.setAntiAlias(true);
        mHourPaint.setStrokeCap(Paint.Cap.ROUND); //邊緣切成小圓頭

        mHourPaint2 = new Paint();
        mHourPaint2.setColor(Color.parseColor("#174e31"));
        mHourPaint2.setStrokeWidth(13f);
        mHourPaint2.setStyle(Paint.Style.STROKE);
        mHourPaint2.setAntiAlias(true);
        mHourPaint2.setStrokeCap(Paint.Cap.ROUND); //邊緣切成小圓頭

        mHourPaint3 = new Paint();
        mHourPaint3.setColor(Color.parseColor("#fe3b30"));
        mHourPaint3.setStrokeWidth(13f);
        mHourPaint3.setStyle(Paint.Style.STROKE);
        mHourPaint3.setAntiAlias(true);
        mHourPaint3.setStrokeCap(Paint.Cap.ROUND); //邊緣切成小圓頭

        mHourPaint4 = new Paint();
        mHourPaint4.setColor(Color.parseColor("#471610"));
        mHourPaint4.setStrokeWidth(13f);
        mHourPaint4.setStyle(Paint.Style.STROKE);
        mHourPaint4.setAntiAlias(true);
        mHourPaint4.setStrokeCap(Paint.Cap.ROUND); //邊緣切成小圓頭

        // Percentage text that follows the curved paths of the outer gauges.
        fontPaintWhite = new Paint();
        fontPaintWhite.setColor(Color.WHITE);
        fontPaintWhite.setTextSize(38f);
        fontPaintWhite.setAntiAlias(true);
        fontPaintWhite.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/SFCompactRounded-Medium.otf"));

        // Same fill and track scheme as the hour paints, with a thinner 9 px stroke for the small
        // rings of positions 5 to 8.
        mCenPaint = new Paint();
        mCenPaint.setColor(Color.parseColor("#61df7c"));
        mCenPaint.setStrokeWidth(9f);
        mCenPaint.setStyle(Paint.Style.STROKE);
        mCenPaint.setAntiAlias(true);
        mCenPaint.setStrokeCap(Paint.Cap.ROUND); //邊緣切成小圓頭

        mCenPaint2 = new Paint();
        mCenPaint2.setColor(Color.parseColor("#174e31"));
        mCenPaint2.setStrokeWidth(9f);
        mCenPaint2.setStyle(Paint.Style.STROKE);
        mCenPaint2.setAntiAlias(true);
        mCenPaint2.setStrokeCap(Paint.Cap.ROUND); //邊緣切成小圓頭

        mCenPaint3 = new Paint();
        mCenPaint3.setColor(Color.parseColor("#fe3b30"));
        mCenPaint3.setStrokeWidth(9f);
        mCenPaint3.setStyle(Paint.Style.STROKE);
        mCenPaint3.setAntiAlias(true);
        mCenPaint3.setStrokeCap(Paint.Cap.ROUND); //邊緣切成小圓頭

        mCenPaint4 = new Paint();
        mCenPaint4.setColor(Color.parseColor("#471610"));
        mCenPaint4.setStrokeWidth(9f);
        mCenPaint4.setStyle(Paint.Style.STROKE);
        mCenPaint4.setAntiAlias(true);
        mCenPaint4.setStrokeCap(Paint.Cap.ROUND); //邊緣切成小圓頭

        // Thin stroke drawn over the top of a small ring, only at 100 percent.
        paintCircle = new Paint();
        paintCircle.setColor(Color.BLACK);
        paintCircle.setStrokeWidth(3.3f);
        paintCircle.setAntiAlias(true);
        paintCircle.setStyle(Paint.Style.STROKE);

        // Centre-aligned, so the x passed to drawText is the middle of the number; positions 5 to
        // 8 pass their ring's centre x, e.g. 274 for the ring spanning 234 to 314.
        fontPaintBT = new Paint();
        fontPaintBT.setColor(Color.WHITE);
        fontPaintBT.setTextSize(38f);
        fontPaintBT.setAntiAlias(true);
        fontPaintBT.setTextAlign(Paint.Align.CENTER);
        fontPaintBT.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/SFCompactRounded-Medium.otf"));

        // Smaller font for the single line drawn when the ambient argument is false.
        fontPaintWhite2 = new Paint();
        fontPaintWhite2.setColor(Color.WHITE);
        fontPaintWhite2.setTextSize(30f);
        fontPaintWhite2.setAntiAlias(true);
        fontPaintWhite2.setTypeface(Typeface.createFromAsset(this.context.getAssets(), "fonts/SFCompactRounded-Medium.otf"));


        paths[0] = new Path();
        paths[1] = new Path();
        paths[2] = new Path();
        paths[3] = new Path();

        // Both ovals are circles centred on (184, 224): (-25+393)/2 = 184 and (15+433)/2 = 224,
        // radius 209; rectFbot has radius 234 around the same point, as do the radius-194 gauge
        // arcs in doDraw.
        RectF rectF = new RectF(-25, 15, 393, 433);
        RectF rectFbot = new RectF(-50, -10, 418, 458);

        // Top paths sweep clockwise over 20 degrees inside the top gauges: paths[0] covers -66 to
        // -46 within position 2's -75 to -35, paths[1] covers -136 to -116 within position 1's
        // -145 to -105.
        paths[0].addArc(rectF, -66, 20);
        paths[1].addArc(rectF, -136, 20);
        // Negative sweeps make the bottom paths run counterclockwise, left to right along the
        // lower edge, so the text reads upright; paths[2] lies inside position 3's span and
        // paths[3] inside position 4's.
        paths[2].addArc(rectFbot, -223, -20);
        paths[3].addArc(rectFbot, -295, -20);

        // ACTION_BATTERY_CHANGED is sticky, so registering delivers the current level at once.
        // Until then both currentbattery and currentSweep stay 0.
        register();

    }

    /**
     * Draws one gauge chosen by position when the inAmbientMode argument is true and only a plain
     * percentage line when it is false; this argument, not the field of the same name, decides the
     * branch, and a position outside 1 to 8 draws no gauge. Alpha is set on each shared paint
     * right before use, because paints keep the last alpha across calls and positions.
     */
    public void doDraw(Canvas canvas, Boolean inAmbientMode,float alpha, int position) {//加入是否為環境模式判斷

        if (inAmbientMode){
            if(position==2){
                // The track runs from -75 to -35 degrees, and the fill sweeps currentSweep degrees
                // (at most 40) from the same start.
                RectF rectF = new RectF(-10,30,378,418);
                // Above 20 percent the first paint pair is used, at 20 or below the second; the
                // track is drawn first so the fill paints over it.
                if(currentbattery > 20){
                    mHourPaint2.setAlpha((int) (alpha));
                    mHourPaint.setAlpha((int)(alpha));
                    canvas.drawArc(rectF, -75, 40, false, mHourPaint2);
                    canvas.drawArc(rectF, -75, currentSweep, false, mHourPaint);
                }
                else{
                    mHourPaint4.setAlpha((int) (alpha));
                    mHourPaint3.setAlpha((int)(alpha));
                    canvas.drawArc(rectF, -75, 40, false, mHourPaint4);
                    canvas.drawArc(rectF, -75, currentSweep, false, mHourPaint3);
                }
                String str = String.valueOf(currentbattery) + "%";
                fontPaintWhite.setAlpha((int)(alpha));
                canvas.drawTextOnPath(str, paths[0], 0, 0, fontPaintWhite);
            }

            // Negative start and sweep make this gauge run counterclockwise from -215 degrees,
            // equal to 145 on the lower left, ending at 105; position 4 does the same from 75 to
            // 35 on the lower right.
            if(position==3){
                RectF rectF = new RectF(-10,30,378,418);
                if(currentbattery > 20){
                    mHourPaint2.setAlpha((int) (alpha));
                    mHourPaint.setAlpha((int)(alpha));
                    canvas.drawArc(rectF, -215, -40, false, mHourPaint2);
                    canvas.drawArc(rectF, -215, -currentSweep, false, mHourPaint);
                }
                else{
                    mHourPaint4.setAlpha((int) (alpha));
                    mHourPaint3.setAlpha((int)(alpha));
                    canvas.drawArc(rectF, -215, -40, false, mHourPaint4);
                    canvas.drawArc(rectF, -215, -currentSweep, false, mHourPaint3);
                }
                String str = String.valueOf(currentbattery) + "%";
                fontPaintWhite.setAlpha((int)(alpha));
                canvas.drawTextOnPath(str, paths[2], 0, 0, fontPaintWhite);
            }

            if(position==4){
                RectF rectF = new RectF(-10,30,378,418);
                if(currentbattery > 20){
                    mHourPaint2.setAlpha((int) (alpha));
                    mHourPaint.setAlpha((int)(alpha));
                    canvas.drawArc(rectF, -285, -40, false, mHourPaint2);
                    canvas.drawArc(rectF, -285, -currentSweep, false, mHourPaint);
                }
                else{
                    mHourPaint4.setAlpha((int) (alpha));
                    mHourPaint3.setAlpha((int)(alpha));
                    canvas.drawArc(rectF, -285, -40, false, mHourPaint4);
                    canvas.drawArc(rectF, -285, -currentSweep, false, mHourPaint3);
                }
                String str = String.valueOf(currentbattery) + "%";
                fontPaintWhite.setAlpha((int)(alpha));
                canvas.drawTextOnPath(str, paths[3], 0, 0, fontPaintWhite);
            }

            // Top-left gauge from -145 to -105 degrees, drawn clockwise like position 2.
            if(position==1){
                RectF rectF = new RectF(-10,30,378,418);
                if(currentbattery > 20){
                    mHourPaint2.setAlpha((int) (alpha));
                    mHourPaint.setAlpha((int)(alpha));
                    canvas.drawArc(rectF, -145, 40, false, mHourPaint2);
                    canvas.drawArc(rectF, -145, currentSweep, false, mHourPaint);
                }
                else{
                    mHourPaint4.setAlpha((int) (alpha));
                    mHourPaint3.setAlpha((int)(alpha));
                    canvas.drawArc(rectF, -145, 40, false, mHourPaint4);
                    canvas.drawArc(rectF, -145, currentSweep, false, mHourPaint3);
                }

                String str = String.valueOf(currentbattery) + "%";
                fontPaintWhite.setAlpha((int)(alpha));
                canvas.drawTextOnPath(str, paths[1], 0, 0, fontPaintWhite);
            }

            // Small ring centred on (274, 224) with radius 40; the track is a full circle and the
            // fill starts at the top.
            if(position==7){
                RectF rectFbat = new RectF(234,184,314,264);

                // A 9 by 10 box centred at (274, 184.5), the ring's top point, where a full fill's
                // start and end meet.
                RectF rectF2 = new RectF(269.5f,179.5f,278.5f,189.5f);
                if(currentbattery > 20){
                    mCenPaint2.setAlpha((int) (alpha));
                    mCenPaint.setAlpha((int)(alpha));
                    canvas.drawArc(rectFbat, -90, 360, false, mCenPaint2);
                    // percent * 18 / 5 is percent * 3.6 in integer math: 50 gives 180 degrees, 33
                    // gives 594 / 5 = 118, 100 gives a full 360.
                    canvas.drawArc(rectFbat, -90, currentbattery * 18 / 5, false, mCenPaint);
                }
                else{
                    mCenPaint4.setAlpha((int) (alpha));
                    mCenPaint3.setAlpha((int)(alpha));
                    canvas.drawArc(rectFbat, -90, 360, false, mCenPaint4);
                    canvas.drawArc(rectFbat, -90, currentbattery * 18 / 5, false, mCenPaint3);
                }
                // Only at exactly 100 percent is the right half of that box stroked in black, from
                // -90 through 180 degrees.
                if(currentbattery == 100)
                    canvas.drawArc(rectF2, -90, 180, false, paintCircle);

                String str = String.valueOf(currentbattery);
                fontPaintBT.setAlpha((int)(alpha));
                // Baseline at 236, 12 px below the ring centre at 224.
                canvas.drawText(str,274,236, fontPaintBT);
            }

            // Positions 5, 8 and 6 repeat position 7 with ring centres (97, 224), (184, 317) and
            // (184, 129), and cap boxes and text baselines shifted to match.
            if(position==5){
                RectF rectFbat2 = new RectF(57,184,137,264);
                RectF rectFL2 = new RectF(92.5f,179.5f,101.5f,189.5f);
                if(currentbattery > 20){
                    mCenPaint2.setAlpha((int) (alpha));
                    mCenPaint.setAlpha((int)(alpha));
                    canvas.drawArc(rectFbat2, -90, 360, false, mCenPaint2);
                    canvas.drawArc(rectFbat2, -90, currentbattery * 18 / 5, false, mCenPaint);
                }
                else{
                    mCenPaint4.setAlpha((int) (alpha));
                    mCenPaint3.setAlpha((int)(alpha));
                    canvas.drawArc(rectFbat2, -90, 360, false, mCenPaint4);
                    canvas.drawArc(rectFbat2, -90, currentbattery * 18 / 5, false, mCenPaint3);
                }

                if(currentbattery == 100)
                    canvas.drawArc(rectFL2, -90, 180, false, paintCircle);

                String str = String.valueOf(currentbattery);
                fontPaintBT.setAlpha((int)(alpha));
                canvas.drawText(str,97,236, fontPaintBT);
            }

            if(position==8){
                RectF rectFbat3 = new RectF(144,277,224,357);
                RectF rectFB2 = new RectF(179.5f,272,188.5f,282);
                if(currentbattery > 20){
                    mCenPaint2.setAlpha((int) (alpha));
                    mCenPaint.setAlpha((int)(alpha));
                    canvas.drawArc(rectFbat3, -90, 360, false, mCenPaint2);
                    canvas.drawArc(rectFbat3, -90, currentbattery * 18 / 5, false, mCenPaint);
                }
                else{
                    mCenPaint4.setAlpha((int) (alpha));
                    mCenPaint3.setAlpha((int)(alpha));
                    canvas.drawArc(rectFbat3, -90, 360, false, mCenPaint4);
                    canvas.drawArc(rectFbat3, -90, currentbattery * 18 / 5, false, mCenPaint3);
                }
                if(currentbattery == 100)
                    canvas.drawArc(rectFB2, -90, 180, false, paintCircle);

                String str = String.valueOf(currentbattery);
                fontPaintBT.setAlpha((int)(alpha));
                canvas.drawText(str,184,329, fontPaintBT);
            }

            if(position==6){
                RectF rectFbat4 = new RectF(144,89,224,169);
                RectF rectFT2 = new RectF(179.5f,84,188.5f,94);
                if(currentbattery > 20){
                    mCenPaint2.setAlpha((int) (alpha));
                    mCenPaint.setAlpha((int)(alpha));
                    canvas.drawArc(rectFbat4, -90, 360, false, mCenPaint2);
                    canvas.drawArc(rectFbat4, -90, currentbattery * 18 / 5, false, mCenPaint);
                }
                else{
                    mCenPaint4.setAlpha((int) (alpha));
                    mCenPaint3.setAlpha((int)(alpha));
                    canvas.drawArc(rectFbat4, -90, 360, false, mCenPaint4);
                    canvas.drawArc(rectFbat4, -90, currentbattery * 18 / 5, false, mCenPaint3);
                }
                if(currentbattery == 100)
                    canvas.drawArc(rectFT2, -90, 180, false, paintCircle);

                String str = String.valueOf(currentbattery);
                fontPaintBT.setAlpha((int)(alpha));
                canvas.drawText(str,184,141, fontPaintBT);
            }
        }

        // Non-ambient output is just "[ " plus the percentage at (100, 310) in fontPaintWhite2,
        // drawn without applying alpha.
        if(!inAmbientMode){
            String str = String.valueOf(currentbattery)+"%";
            canvas.drawText("[ " + str, 100,310, fontPaintWhite2);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        // Scales level to 0 to 100 with integer division, so level 150 of scale 200 gives 75.
        int level = intent.getExtras().getInt(BatteryManager.EXTRA_LEVEL);
        int scale = intent.getExtras().getInt(BatteryManager.EXTRA_SCALE);
        int percentage = level * 100 / scale;
        // 40*percentage/100 is already integer division before Math.round, so the sweep truncates:
        // 57 percent gives 2280/100 = 22 degrees.
        currentSweep = Math.round(40*percentage/100);
        currentbattery = percentage;
    }

    /**
     * The flag keeps a second call from registering the same receiver again.
     */
    public void register(){
        if(!registerFlag){
            context.registerReceiver(this, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
            registerFlag = true;
        }
    }

    /**
     * Skipped when not registered, since unregisterReceiver throws IllegalArgumentException for a
     * receiver that is not registered; the flag is cleared before that call.
     */
    public void unregister(){
        if(registerFlag){
            registerFlag = false;
            context.unregisterReceiver(this);
        }
    }

}
