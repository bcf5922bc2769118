package outcomes2;

/**
 * Holds the direct and indirect OutcomeBody values for an outcome, either of which may be null,
 * and prints both in toString.
 */
public final class OutcomeSource {
    public OutcomeBody directBody;
    public OutcomeBody indirectBody;

    /**
     * Prints both fields by their own toString, so a missing body appears as null.
     */
    @Override
    public final String toString() {
        StringBuilder d = new StringBuilder("OSOutcomeSource{");
        d.append("directBody=");
        d.append(this.directBody);
        d.append(", indirectBody=");
        d.append(this.indirectBody);
        d.append('}');
        return d.toString();
    }

    public OutcomeSource(OutcomeBody directBody, OutcomeBody body) {
        this.directBody = directBody;
        this.indirectBody = body;
    }
}
