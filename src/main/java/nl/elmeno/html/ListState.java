/*
 * Tracks open HTML lists on a stack so each item gets the prefix of its innermost list. It also
 * counts open ordered lists, so nested ones without a type attribute go from number to letter to
 * roman. Starts and ends must pair, and startLi needs an open list, since peek on an empty stack
 * throws.
 */
package nl.elmeno.html;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Stack;

import org.xml.sax.Attributes;

class ListState {
  private Stack<HtmlList> htmlListStack = new Stack<HtmlList>();
  private int orderedListDepth = 0;

  void startUl() {
    htmlListStack.push(new HtmlList.Unordered());
  }

  void endUl() {
    htmlListStack.pop();
  }

  void startOl(@Nullable Attributes attributes) {
    htmlListStack.push(new HtmlList.Ordered(getCharSet(attributes, orderedListDepth), getListStart(attributes)));
    orderedListDepth++;
  }

  @NonNull
  private HtmlList.OrderedListCharSet getCharSet(@Nullable Attributes attributes, int nesting) {
    // Without attributes the empty string is passed, which matches no case in forType, so the
    // depth decides the char set.
    return HtmlList.OrderedListCharSet.forTypeOrNesting(attributes != null ? attributes.getValue("", "type") : "", nesting);
  }

  private int getListStart(@Nullable Attributes attributes) {
    if (attributes != null) {
      String listStart = attributes.getValue("", "start");
      if (listStart != null && !listStart.isEmpty()) {
        int parsedStart;
        try {
          parsedStart = Integer.valueOf(listStart);
        } catch (NumberFormatException e) {
          // Example: start="5" stores 4, and the first openItem raises it to 5 before prefix()
          // formats it.
          return 0;
        }
        // ordered lists internally always start counting in position 1:
        return parsedStart - 1;
      }
    }
    return 0;
  }

  void endOl() {
    htmlListStack.pop();
    orderedListDepth--;
  }

  String startLi() {
    HtmlList currentList = htmlListStack.peek();
    currentList.openItem();
    return currentList.prefix();
  }

  LiLeadingMarginSpan handleLiEnd(String prefix, int position, Editable output, TextPaint textPaint) {
    // content of the list might include newlines. Ignore these
    while (output.length() > position && output.charAt(position) == '\n') ++position;

    // The space with the negative-width span goes right before the prefix, so the first line moves
    // back by the prefix width and cancels the margin there.
    SharedIndentationState sharedIndentationState = new SharedIndentationState();
    SpannableString widthSpan = new SpannableString(" ");
    widthSpan.setSpan(new LiFirstLineOffset(sharedIndentationState), 0, widthSpan.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    output.insert(position, widthSpan);
    output.insert(++position, prefix);
    return new LiLeadingMarginSpan(prefix, sharedIndentationState, textPaint);
  }
}
