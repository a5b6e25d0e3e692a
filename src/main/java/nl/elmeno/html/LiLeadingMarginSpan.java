/*
 * Indents every line of a list item by the width of its prefix text. On each measure or draw pass
 * it stores that rounded width in the shared state read by the first-line offset span. That span
 * pulls the first line back, so the prefix inserted into the text sits in the margin.
 */
package nl.elmeno.html;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.TextPaint;
import android.text.style.LeadingMarginSpan;
import android.text.style.MetricAffectingSpan;

class LiLeadingMarginSpan extends MetricAffectingSpan implements LeadingMarginSpan {
  private String prefix;
  private SharedIndentationState indent;
  private TextPaint textPaint;

  LiLeadingMarginSpan(String prefix, SharedIndentationState indent, TextPaint textPaint) {
    this.prefix = prefix;
    this.indent = indent;
    this.textPaint = textPaint;
  }

  @Override
  public int getLeadingMargin(boolean onLineWithFirstPart) {
    // Measured with the paint from the latest measure or draw pass, or the constructor's paint
    // before any pass.
    return (int) (textPaint.measureText(prefix));
  }

  @Override
  public void drawLeadingMargin(Canvas canvas, Paint paint, int x, int dir, int top, int baseline, int bottom, CharSequence text, int start, int end, boolean onLineWithFirstPart, Layout layout) {
  }

  @Override
  public void updateMeasureState(TextPaint textPaint) {
    this.textPaint = textPaint;
    indent.setRest(measuredText(prefix));
  }

  private int measuredText(String prefix) {
    return Math.round(textPaint.measureText(prefix));
  }

  @Override
  public void updateDrawState(TextPaint textPaint) {
    this.textPaint = textPaint;
    indent.setRest(measuredText(prefix));
  }
}
