package nl.brabezo.keyhub.servicecontract.model.directory;

public enum AccountDirectoryStatus {
    /**
     * There is some problem with the configuration and the KeyHub instance is unable to
     * initialize the backend.
     */
    INIT_REQUIRED,
    /**
     * Backend is working
     */
    ONLINE,
    /**
     * Backend is working but a redundant path is offline
     */
    DEGRADED,
    /**
     * Service is available, but does not provide redundancy.
     */
    NON_REDUNDANT,
    /**
     * The backend is unable to provide service
     */
    OFFLINE,
    /**
     * The backend is disabled
     */
    DISABLED,
    ;

    /**
     * DEGRADED and NON_REDUNDANT still serve requests, so they count as available. INIT_REQUIRED,
     * OFFLINE and DISABLED do not.
     */
    public boolean isAvailable() {
        return this == ONLINE || this == NON_REDUNDANT || this == DEGRADED;
    }
}
