package ads

/** The request parameters of an InMobi mediated ad: partner, SDK version and privacy values. */
class PrivacyParams(val params: HashMap<String, String?>)
