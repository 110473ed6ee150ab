package ads

/** The ad manager as the screens hold it (also named AdsManager); AdManager implements it. */
interface AdLifecycle
