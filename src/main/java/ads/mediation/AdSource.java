package ads.mediation;

/** The network a ready native ad came from. */
public enum AdSource {
    MAX
}
