/*
 * Gives each list item the same gap on its left, top and right, read once from a dimension
 * resource. Positions registered through skipPosition get no gap at all.
 */
package nl.elmeno.thales.common.view;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

/**
 * Spacing around the items of a list, except at the positions that are skipped.
 */
public class SpacingDecorator extends RecyclerView.ItemDecoration {

    private final int spacing;
    private final Set<Integer> skippedPositions = new HashSet<>();

    public SpacingDecorator(Context context, @DimenRes int spacingRes) {
        spacing = context.getResources().getDimensionPixelSize(spacingRes);
    }

    /**
     * These are adapter positions, not items. They are never removed, so a skip keeps applying to
     * whatever item sits at that index.
     */
    public void skipPosition(int position) {
        skippedPositions.add(position);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        if (skippedPositions.contains(parent.getChildAdapterPosition(view))) {
            outRect.setEmpty();
        } else {
            // There is no bottom gap: the space between rows comes from the next item's top, so
            // with 8px spacing the last item ends flush.
            outRect.set(spacing, spacing, spacing, 0);
        }
    }
}
