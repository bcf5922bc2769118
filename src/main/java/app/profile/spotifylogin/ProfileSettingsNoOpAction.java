package app.profile.spotifylogin;

public final class ProfileSettingsNoOpAction extends dm.j_2 implements cm.a_2 {
  /**
   * Stateless, so one shared instance serves every caller. invoke has no side effects.
   */
  public static final ProfileSettingsNoOpAction INSTANCE = new ProfileSettingsNoOpAction();

  public ProfileSettingsNoOpAction() {
    super(0);
  }

  @Override
  public final Object invoke() {
    return sl.p_2.a;
  }
}
