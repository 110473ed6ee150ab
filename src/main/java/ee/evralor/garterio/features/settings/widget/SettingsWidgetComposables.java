package ee.evralor.garterio.features.settings.widget;

/** Holds the cached composable lambda for the settings widget. */
public abstract class SettingsWidgetComposables {
    /**
     * Built once when the class loads; every reader shares this one instance.
     */
    public static final androidx.compose.runtime.internal.d_2 widgetLambda =
            new androidx.compose.runtime.internal.d_2(780402909, TimeRangePickerCloseIcon.instance, false);
}
