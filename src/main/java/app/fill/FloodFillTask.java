package app.fill;

import android.annotation.SuppressLint;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.os.AsyncTask;
import android.util.Log;

import com.davemorrissey.labs.subscaleview.ImageSource;
import com.davemorrissey.labs.subscaleview.ImageViewState;
import com.davemorrissey.labs.subscaleview.SubsamplingScaleImageView;

import java.util.LinkedList;
import java.util.Queue;
import java.util.Stack;

/**
 * Scanline flood fill that runs off the UI thread. The result goes into the shared bitmap and is
 * shown on the view in onPostExecute.
 */
public class FloodFillTask extends AsyncTask<Void, Integer, Void> {

    public Bitmap bitmap;
    public Stack<FillStep> undoStack;

    public Point startPoint;
    @SuppressLint("StaticFieldLeak")
    public SubsamplingScaleImageView view;
    public Bitmap bitmapCopy;
    public ImageViewState viewState;

    public int fillColor;
    public int targetColor;


    public FloodFillTask(Bitmap bitmap, int x, int y, int targetColor, int fillColor, SubsamplingScaleImageView view, Bitmap original, Stack<FillStep> undoStack){

        this.bitmap = bitmap;
        // This is a mutable copy, so matching and the final write-back never touch the original.
        bitmapCopy = original.copy(original.getConfig(), true);
        startPoint = new Point(x, y);
        this.fillColor = fillColor;
        this.targetColor = targetColor;
        this.view = view;
        // The state is captured now so the reloaded image keeps the current zoom and centre.
        this.viewState = view.getState();
        this.undoStack = undoStack;
    }


    @Override
    public void onPreExecute() {
    }

    @Override
    public Void doInBackground(Void... params) {

        FillMap fillMap = new FillMap(bitmapCopy, targetColor,fillColor);
        // Each channel may differ from the target by up to 180 either way, so a target of 255
        // accepts 75..255.
        fillMap.tolerance = new int[]{180, 180, 180, 180};

        int x = startPoint.x;
        int y = startPoint.y;

        //initialize to nothing filled
        fillMap.visited = new boolean[fillMap.pixels.length];
        fillMap.queue = new LinkedList<FloodFillTask.FillMap.Span>();

        if (fillMap.targetRgba[0] == 0) {    //no red in the target colour: take the target from the tapped pixel

            int col = fillMap.pixels[fillMap.width * y + x];    //think of this as y*width + x

            fillMap.targetRgba[0] = (col >> 16) & 0xFF;
            fillMap.targetRgba[1] = (col >> 8) & 0xFF;
            fillMap.targetRgba[2] = (col >> 0) & 0xFF;
            fillMap.targetRgba[3] = Color.alpha(col);
        }


        // Only a target with at least one channel of 200 or more is filled: (210, 40, 40) is
        // filled, (190, 190, 190) is not. A start pixel that does not match the target is not filled.
        if((fillMap.targetRgba[0]<200 && fillMap.targetRgba[1]<200 && fillMap.targetRgba[2]<200) || !fillMap.matches(fillMap.width * y + x))
            return null;
        //else, clicked on a light area, fill that part

        if(undoStack!=null) {
            // This is pushed only when a fill will happen, before it runs, and records the point
            // and the colour the region has before the fill, which undo fills it with again.
            undoStack.push(new FillStep(startPoint.x, startPoint.y, fillMap.filledPixels[fillMap.width * y + x]));
            Log.i("Brawl", "" + fillColor);
        }
        fillMap.fillSpan(x, y);
        //now fill the queue till it's empty
        while (fillMap.queue.size() > 0) {

            // Spans come out in FIFO order. Each one scans the rows directly above and below it,
            // and visited stops any pixel being filled twice.
            FillMap.Span highSpan = fillMap.queue.remove();

            int startIndexBelow = fillMap.width *(highSpan.rowY + 1) + highSpan.startX;
            int startIndexAbove = fillMap.width *(highSpan.rowY - 1) + highSpan.startX;

            for(int i = highSpan.startX; i <= highSpan.endX; i++) {

                // The row bound is tested before the index, so nothing above row 0 or below the
                // last row is read.
                if(highSpan.rowY > 0 && !fillMap.visited[startIndexAbove] && fillMap.matches(startIndexAbove))
                    fillMap.fillSpan(i, (highSpan.rowY - 1));

                if(highSpan.rowY < fillMap.height-1 && !fillMap.visited[startIndexBelow] && fillMap.matches(startIndexBelow))
                    fillMap.fillSpan(i, (highSpan.rowY + 1));

                //move locations over for next iteration
                startIndexBelow++;
                startIndexAbove++;
            }
        }

        // Both bitmaps must be mutable or setPixels throws. The copy is made mutable in the
        // constructor.
        fillMap.bitmap.setPixels(fillMap.pixels, 0, fillMap.width, 0, 0, fillMap.width, fillMap.height);
        bitmap.setPixels(fillMap.filledPixels, 0, fillMap.width, 0, 0, fillMap.width, fillMap.height);


        return null;
    }


    @Override
    public void onProgressUpdate(Integer... values) {
    }

    @Override
    public void onPostExecute(Void result) {
        // This runs on the UI thread, so the view is updated here rather than in doInBackground.
        view.setImage(ImageSource.bitmap(bitmap), viewState);
        view.invalidate();
    }


    public class FillMap {

        public Queue<Span> queue;

        /** says whether each index has been visited or not */
        public boolean[] visited;

        public Bitmap bitmap = null;
        public int[] tolerance = new int[]{0, 0, 0, 0};

        public int width = 0, height = 0;

        public int[] pixels = null, filledPixels=null;
        public int fillValue = 0;

        public int[] targetRgba = new int[]{0, 0, 0, 0};

        public FillMap(Bitmap bmp, int targetColor, int fillColor) {

            width = bmp.getWidth();
            height = bmp.getHeight();
            bitmap = bmp;
            pixels = new int[width * height];
            filledPixels = new int[width * height];

            // filledPixels starts from the task's bitmap and pixels from the copy. Matching reads
            // only pixels, and both arrays receive the same fill.
            FloodFillTask.this.bitmap.getPixels(filledPixels, 0, width, 0, 0, width, height);
            bmp.getPixels(pixels, 0, width, 0, 0, width, height);

            fillValue = fillColor;

            targetRgba[0] = Color.red(targetColor);
            targetRgba[1] = Color.green(targetColor);
            targetRgba[2] = Color.blue(targetColor);
            targetRgba[3] = Color.alpha(targetColor);

        }


        public class Span {

            public int startX=0, endX=0;
            public int rowY=0;

            public Span(int start, int end, int rowY) {

                this.startX=start;
                this.endX = end;
                this.rowY = rowY;
            }
        }


        /**
         * Inclusive range test on every channel, alpha included, against targetRgba plus or minus
         * tolerance.
         */
        public boolean matches(int index) {

            int r = ((pixels[index]>>> 16) & 0xFF);
            int g = ((pixels[index]>>> 8) & 0xFF);
            int b = ((pixels[index]>>> 0) & 0xFF);
            int a = Color.alpha(pixels[index]);

            return (r >= targetRgba[0] - tolerance[0] && r <= targetRgba[0] + tolerance[0]) &&
                    (g >= targetRgba[1] - tolerance[1] && g <= targetRgba[1] + tolerance[1]) &&
                    (b >= targetRgba[2] - tolerance[2] && b <= targetRgba[2] + tolerance[2]) &&
                    (a >= targetRgba[3] - tolerance[3] && a <= targetRgba[3] + tolerance[3]);
        }


        /** Fills the run of matching pixels through (X, Y) on row Y and queues it as a span. */
        public void fillSpan(int X, int Y) {

            int startX = X;
            int startIndex = Y * width + X;

            // The start pixel is filled without a match check, so callers must test it first.
            do {

                pixels[startIndex] = fillValue;
                filledPixels[startIndex] = fillValue;
                visited[startIndex] = true;

                // startX >= 0 is tested before visited is indexed, so at column 0 the walk stops
                // instead of reading the end of the previous row.
                startX--;
                startIndex--;

            } while (startX >= 0 && !visited[startIndex] && matches(startIndex));


            startX++;    //always ends up one too far left, compensate for that here

            startIndex =  Y * width + X;    //set to y*width, then X is position, add once for each +1 in x

            // This restarts at X, refilling it, then walks right. If columns 3..7 match and X is
            // 5, the queued span is 3..7.
            do {

                pixels[startIndex] = fillValue;
                filledPixels[startIndex] = fillValue;
                visited[startIndex] = true;

                // X < width is tested first, so the walk never wraps into the next row.
                X++;
                startIndex++;

            } while (X < width && !visited[startIndex] && matches(startIndex));


            X--;    //second check always ends up excess +1, undo that

            Span fs = new Span(startX,X,Y);
            queue.offer(fs);

        }
    }
}
