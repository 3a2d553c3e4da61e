package nl.brabezo.cobra.restcontract.security;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.EnumSet;
import java.util.List;
import java.util.ServiceLoader;
import java.util.Set;

import nl.brabezo.cobra.restcontract.model.Secured;
import nl.brabezo.cobra.spi.ContractFilterService;
import nl.brabezo.cobra.spi.ContractService;
import nl.brabezo.cobra.spi.ContractSortService;

/**
 * Een {@link RestPermission} representeert een of meer permissies op een
 * {@link Secured} entity.
 * 
 * Bij een recht horen een of meer {@link PermissionCategoryInstance} instanties.
 * 
 * In de {@link #toString()} is het recht op een enkele regel te beschrijven.
 * Deze string kan ook als import gebruikt worden voor de constructor.
 */
public class RestPermission implements Serializable
{
	private static final long serialVersionUID = 1L;

	private static final List<ContractService> permissionServices;
	/**
	 * The first ContractFilterService and the first ContractSortService found by ServiceLoader are
	 * used, with the always-true filter and the version sort as fallbacks. The filtered, sorted
	 * list fixes the lookup order for entity names.
	 */
	static
	{
		ContractFilterService filterService = ContractFilterService.AlwaysTrueContractFilterService.INSTANCE;
		for(ContractFilterService curService : ServiceLoader.load(ContractFilterService.class))
		{
			filterService = curService;
			break;
		}

		ContractSortService sortService = ContractSortService.VersionContractSortService.INSTANCE;
		for(ContractSortService curService : ServiceLoader.load(ContractSortService.class))
		{
			sortService = curService;
			break;
		}

		permissionServices = new ArrayList<>();
		for(ContractService curService : ServiceLoader.load(ContractService.class))
		{
			if(filterService.test(curService))
				permissionServices.add(curService);
		}
		Collections.sort(permissionServices, sortService);
	}

	private Class<? extends Secured> entity;

	private Set<Operation> operations;

	private List<PermissionCategoryInstance> instances;

	/**
	 * Parses "Entity:OPS:INSTANCES", e.g. "Foo:READ,UPDATE:INSTANCE(7),LANDELIJK(ALL)". Instances
	 * are split on commas, so a category must not contain one. Without two ':' separators,
	 * substring throws.
	 */
	public RestPermission(String permissionStr)
	{
		String entityName = permissionStr.substring(0, permissionStr.indexOf(':'));
		String operationsStr = permissionStr.substring(entityName.length() + 1,
			permissionStr.indexOf(':', entityName.length() + 1));
		// The +2 skips both ':' separators.
		String instanceStr = permissionStr.substring(entityName.length() + operationsStr.length() + 2);

		// The first service that resolves the name wins, so service order decides when several
		// versions know the same name.
		for(ContractService curService : permissionServices)
		{
			Class<?> modelClass = curService.resolveModelClass(entityName);
			if(modelClass != null)
			{
				// asSubclass throws ClassCastException if the resolved class is not a Secured.
				this.entity = modelClass.asSubclass(Secured.class);
				break;
			}
		}
		if(this.entity == null)
			throw new IllegalArgumentException(
				"No entity class found for '" + entityName + "' (" + permissionStr + ") in " + permissionServices);

		operations = EnumSet.noneOf(Operation.class);
		// Operation names must match the enum constants exactly, or valueOf throws.
		for(String curOperation : operationsStr.split(","))
			operations.add(Operation.valueOf(curOperation));

		instances = new ArrayList<PermissionCategoryInstance>();
		for(String curInstance : instanceStr.split(","))
			instances.add(new PermissionCategoryInstance(curInstance));
	}

	/**
	 * Gebruik de {@link PermissionCategory#INSTANCE} category, waarbij het opgegeven
	 * id gebruikt.
	 * 
	 * @param id een bestaand voorkomen van de instantie.
	 * @see #RestPermission(Class, Operation, String, long)
	 */
	public RestPermission(Class<? extends Secured> entity, Operation operation, long id)
	{
		this.entity = entity;
		operations = EnumSet.of(operation);
		// The instance list is immutable, while the EnumSet stays mutable so merge can add
		// operations.
		instances = Collections.singletonList(new PermissionCategoryInstance(PermissionCategory.INSTANCE, id));
	}

	public RestPermission(Class<? extends Secured> entity, Operation operation, PermissionCategoryInstance instance)
	{
		this.entity = entity;
		operations = EnumSet.of(operation);
		instances = Collections.singletonList(instance);
	}

	public RestPermission(Class<? extends Secured> entity, Operation operation, String category, long id)
	{
		this.entity = entity;
		operations = EnumSet.of(operation);
		instances = Collections.singletonList(new PermissionCategoryInstance(category, id));
	}

	/**
	 * The set and list are kept as given. merge adds to this set, so it must accept additions.
	 */
	public RestPermission(Class<? extends Secured> entity, Set<Operation> operations, List<PermissionCategoryInstance> instances)
	{
		this.entity = entity;
		this.operations = operations;
		this.instances = instances;
	}

	public Class<? extends Secured> getEntity()
	{
		return entity;
	}

	public String getEntityName()
	{
		for(ContractService curService : permissionServices)
		{
			String ret = curService.resolveName(this.entity);
			if(ret != null)
				return ret;
		}
		// Geen enkele ContractService kent de entity: val terug op de volledige class naam.
		return this.entity.getName();
	}

	public Set<Operation> getOperations()
	{
		return operations;
	}

	public List<PermissionCategoryInstance> getInstances()
	{
		return instances;
	}

	/**
	 * Voeg de operaties van het andere recht toe aan dit recht, indien mogelijk.
	 * 
	 * @param permission andere instantie
	 * @return <code>true</code> als entity en instanties gelijk zijn en de operaties
	 *         aan dit recht toegevoegd zijn.
	 *         Anders <code>false</code>.
	 */
	public boolean merge(RestPermission permission)
	{
		// List equality depends on order, so the same instances in another order do not merge.
		if(getEntity().equals(permission.getEntity()) && getInstances().equals(permission.getInstances()))
		{
			operations.addAll(permission.getOperations());
			return true;
		}
		return false;
	}

	@Override
	public String toString()
	{
		// The output matches the format read by the String constructor, provided the entity name
		// resolves again.
		StringBuilder sb = new StringBuilder(128).append(getEntityName()).append(':');
		boolean first = true;
		// When operations is an EnumSet, operations come out in declaration order whatever order
		// they were added in.
		for(Operation curOperation : operations)
		{
			if(!first)
				sb.append(',');
			first = false;
			sb.append(curOperation.toString());
		}
		sb.append(':');
		first = true;
		for(PermissionCategoryInstance curInstance : instances)
		{
			if(!first)
				sb.append(',');
			first = false;
			curInstance.appendTo(sb);
		}

		return sb.toString();
	}
}
