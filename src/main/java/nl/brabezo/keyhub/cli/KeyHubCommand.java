package nl.brabezo.keyhub.cli;

/**
 * Marks a runnable command that reaches the shared services through the ServiceAccess defaults.
 */
public interface KeyHubCommand extends Runnable, ServiceAccess
{
}
