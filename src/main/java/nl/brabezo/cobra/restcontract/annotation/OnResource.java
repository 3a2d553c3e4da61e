package nl.brabezo.cobra.restcontract.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import nl.brabezo.cobra.restcontract.model.ILinkable;
import nl.brabezo.cobra.restcontract.model.Linkable;

/**
 * Geeft aan dat het class een resource is welke beschikbaar wordt op de de opgegeven
 * url. Het class waarop deze annotatie wordt gezet, moet een {@link ILinkable}
 * implementeren.
 * <p>
 * Valt/een resource onder een 'parent' resource, dan wordt de waarde hiervan gezet in de
 * {@link #under() under} property.
 * 
 * 
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
@Documented
public @interface OnResource
{
	/**
	 * Default of under(). A resource whose under is this class sits at root level instead of
	 * nested below a parent. An annotation member cannot default to null, so a class literal marks
	 * the absence of a parent. It extends Linkable so it fits the Class<? extends ILinkable> bound
	 * of under(). Use it only as this marker value.
	 */
	public static class RootLevel extends Linkable
	{
		private static final long serialVersionUID = 1L;
	}

	/**
	 * Class waar het resource van onder valt. Hiermee kunnen resource dus genest worden,
	 * waarbij de nesting kiest voor een impliciet geheel tussen de subresource en waar ze
	 * onder vallen.
	 * <p>
	 * Om te resource op root niveau te laten vallen, laat je deze niet of met een waarde
	 * van {@link RootLevel} anders moet je deze resolven met een custom {@link IUnderResolver}.
	 * 
	 * @return Het class waar dit under van afhankelijk is.
	 */
	public Class<? extends ILinkable> under() default RootLevel.class;

	/**
	 * Het type resolver dat gebruikt moet worden om de <i>under</i> op te zoeken.
	 * Normaliter wordt gewoon uitgegaan van de context, maar in het
	 * geval een ander resource betrokken zit bij of een link onder kan matchen, kan een
	 * ander resolver type worden opgegeven.
	 * 
	 * @return Type van de resolver.
	 */
	public IUnderResolver.UnderResolverType underResolver() default IUnderResolver.UnderResolverType.ContextUnderResolver;

	/**
	 * @return Het pad waarop de objecten van deze resource beschikbaar komen. Mag alleen
	 *         leeg zijn als {@link #singular()} true is. In dat geval worden zowel de
	 *         POST, als - indien aanwezig - de PUT en DELETE hierop beschikbaar gemaakt.
	 */
	public String value();

	/**
	 * @return <code>true</code> als <code>GET</code>, <code>PUT</code> en
	 *         <code>DELETE</code> zonder verwijzing naar de identifier beschikbaar
	 *         komen, <code>false</code> indien er alleen een <code>POST</code>-endpoint
	 *         beschikbaar komt.
	 */
	public boolean singular() default false;

	/**
	 * @return De relatie onder welke de link in de JSON representatie komt te hangen.
	 */
	public String rel() default "self";
}
