/*
 * Stand-in for the Wear support library's CanvasWatchFaceService (com.google.android.support:
 * wearable), which the registries here do not serve. It holds only the members that the watch face
 * calls or overrides. The Wear system's calls (ambient changes, time ticks) are plain methods that
 * whoever plays the host calls; invalidate() draws at once on the surface when there is one.
 */
package android.support.wearable.watchface;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.service.wallpaper.WallpaperService;
import android.view.SurfaceHolder;

public abstract class CanvasWatchFaceService extends WallpaperService {

    @Override
    public abstract Engine onCreateEngine();

    public class Engine extends WallpaperService.Engine {
        private boolean mInAmbientMode;

        public void onAmbientModeChanged(boolean inAmbientMode) {
            mInAmbientMode = inAmbientMode;
        }

        public void onTimeTick() {
        }

        public final boolean isInAmbientMode() {
            return mInAmbientMode;
        }

        public void invalidate() {
            SurfaceHolder holder = getSurfaceHolder();
            Canvas canvas = holder.lockCanvas();
            if (canvas == null) {
                return;
            }
            try {
                onDraw(canvas, holder.getSurfaceFrame());
            } finally {
                holder.unlockCanvasAndPost(canvas);
            }
        }

        public void onDraw(Canvas canvas, Rect bounds) {
        }
    }
}
