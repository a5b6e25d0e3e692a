package nl.elmeno.strings;

public final class R {

    private R() {
    }
}
