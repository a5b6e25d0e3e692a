package nl.elmeno.html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.style.ReplacementSpan;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Takes up a width of minus {@code rest} on the first line of each element, drawing nothing.
 */
class LiFirstLineOffset extends ReplacementSpan {
  /**
   * The prefix width comes from this shared state, which LiLeadingMarginSpan fills in.
   */
  private SharedIndentationState indent;

  LiFirstLineOffset(SharedIndentationState indent) {
    this.indent = indent;
  }

  @Override
  public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, @Nullable Paint.FontMetricsInt fm) {
    // A negative width pulls the first line back by the prefix width, so the prefix hangs in the
    // margin. It is 0 until a measure has happened.
    return indent.getDiff();
  }

  @Override
  public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
  }
}
