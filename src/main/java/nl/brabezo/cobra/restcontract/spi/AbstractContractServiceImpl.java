/*
 * Derives a contract service's identity from a version class. Its package is the base package,
 * base plus ".model" holds the model classes, and its public static int field NUMBER gives the
 * version. Model classes and their short names are mapped onto each other by adding or stripping
 * that model package.
 */
package nl.brabezo.cobra.restcontract.spi;

import nl.brabezo.cobra.restcontract.security.PermissionCategory;
import nl.brabezo.cobra.spi.ContractService;

/**
 * Base class voor een {@link ContractService} instantie.
 */
public abstract class AbstractContractServiceImpl implements ContractService
{
	private int version;

	private Class<?> versionClass;

	private String basePackageName;

	private String modelPackage;

	public AbstractContractServiceImpl(Class<?> versionClass)
	{
		this.versionClass = versionClass;
		basePackageName = versionClass.getPackage().getName();
		modelPackage = basePackageName + ".model";
		try
		{
			// A missing or non-int NUMBER field makes construction fail with a RuntimeException.
			version = versionClass.getField("NUMBER").getInt(null);
		}
		catch(IllegalArgumentException | IllegalAccessException | NoSuchFieldException | SecurityException e)
		{
			throw new RuntimeException(e);
		}
	}

	@Override
	public Class<?> getVersionClass()
	{
		return versionClass;
	}

	@Override
	public int getVersion()
	{
		return version;
	}

	@Override
	public boolean containsType(Class<?> type)
	{
		return (type.getName().startsWith(modelPackage));
	}

	@Override
	public Class<?> resolveModelClass(String name)
	{
		try
		{
			return Class.forName(getModelPackage() + "." + name);
		}
		catch(ClassNotFoundException e)
		{
			// Null means this service knows no such model class.
			return null;
		}
	}

	@Override
	public String resolveName(Class<?> type)
	{
		if(!containsType(type))
			return null;

		// With model package a.b.model, class a.b.model.Foo gives Foo.
		return type.getName().substring(getModelPackage().length() + 1);
	}

	@Override
	public String getBasePackage()
	{
		return basePackageName;
	}

	@Override
	public String getModelPackage()
	{
		return modelPackage;

	}

	@Override
	public boolean implies(String base, String check)
	{
		// LANDELIJK implies every other category but not itself; any other base implies nothing.
		if(base.equals(PermissionCategory.LANDELIJK))
			return !check.equals(PermissionCategory.LANDELIJK);

		return false;
	}

	@Override
	public String toString()
	{
		return getClass().getSimpleName() + "-v" + getVersion() + "(" + getMediaType() + ")";
	}
}
