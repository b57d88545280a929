package consent;

/** Where a consent setting came from, with its one-digit code. */
public enum ConsentSource {
    UNSET('0'),
    TCF('1'),
    API('2'),
    MANIFEST('3'),
    INITIALIZATION('4');

    /**
     * A digit character, so UNSET is '0', not the number 0.
     */
    public final char code;

    ConsentSource(char code) {
        this.code = code;
    }
}
