/*
 * Holds a prefix width; getDiff negates it, so 24 becomes -24.
 */
package nl.elmeno.html;

class SharedIndentationState {
  private int rest;

  void setRest(int rest) {
    this.rest = rest;
  }

  int getDiff() {
    return 0 - rest;
  }
}
