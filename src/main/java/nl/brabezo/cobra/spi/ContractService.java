/*
 * Describes a versioned contract that can chain to a base contract, map between model classes and
 * names, and answer permission checks.
 */
package nl.brabezo.cobra.spi;

public interface ContractService
{
	Class<?> getVersionClass();

	int getVersion();

	ContractService getBase();

	boolean containsType(Class<?> cls);

	Class<?> resolveModelClass(String name);

	String resolveName(Class<?> cls);

	String getBasePackage();

	String getModelPackage();

	boolean implies(String permission, String target);

	String getMediaType();
}
