package app.referrer.ipc;

/**
 * Gap class: the install-referrer service interface (as the Play Store's
 * IGetInstallReferrerService) that the client proxy and the service stub share; no member is
 * called through it.
 */
public interface InstallReferrerInterface {
}
