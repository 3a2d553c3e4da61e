package nl.brabezo.keyhub.servicecontract;

/**
 * The current API version.
 */
public final class ServiceContractVersion {

  /**
   * Must stay equal to "v" followed by NUMBER.
   */
  public static final String NAME = "v88";

  /**
   * Must match the number in NAME.
   */
  public static final int NUMBER = 88;

}
