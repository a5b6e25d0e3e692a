/*
 * Lets navigation items be marked as current, unmarked and queried.
 */
package nl.elmeno.thales.common.view;

/**
 * A navigation item that can be marked as the current one.
 */
public interface Selectable {

    void select();

    void unselect();

    boolean isSelected();
}
