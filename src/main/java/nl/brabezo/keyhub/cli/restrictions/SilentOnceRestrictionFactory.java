/*
 * Turns a @SilentOnce annotation on an airline option or arguments field into an occurrences
 * restriction that allows at most one use. Its help format is NONE_PRINTABLE, so help output does
 * not mention the limit. Both factory methods delegate to createRestriction, and both
 * supported-annotation lists name only SilentOnce.
 */
package nl.brabezo.keyhub.cli.restrictions;

import com.github.rvesse.airline.help.sections.HelpFormat;
import com.github.rvesse.airline.restrictions.ArgumentsRestriction;
import com.github.rvesse.airline.restrictions.OptionRestriction;
import com.github.rvesse.airline.restrictions.common.OccurrencesRestriction;
import com.github.rvesse.airline.restrictions.factories.ArgumentsRestrictionFactory;
import com.github.rvesse.airline.restrictions.factories.OptionRestrictionFactory;

import java.lang.annotation.Annotation;
import java.util.List;

public class SilentOnceRestrictionFactory
	implements OptionRestrictionFactory, ArgumentsRestrictionFactory
{

	public SilentOnceRestrictionFactory()
	{
	}

	@Override
	public ArgumentsRestriction createArgumentsRestriction(Annotation restrict)
	{
		return createRestriction(restrict);
	}

	@Override
	public OptionRestriction createOptionRestriction(Annotation restrict)
	{
		return createRestriction(restrict);
	}

	protected OccurrencesRestriction createRestriction(Annotation restrict)
	{
		if (restrict instanceof SilentOnce)
			return new OccurrencesRestriction(1, true)
			{
				@Override
				public HelpFormat getFormat()
				{
					return HelpFormat.NONE_PRINTABLE;
				}
			};
		// Any other annotation yields null, meaning this factory adds no restriction for it.
		return null;
	}

	@Override
	public List<Class<? extends Annotation>> supportedArgumentsAnnotations()
	{
		return List.of(SilentOnce.class);
	}

	@Override
	public List<Class<? extends Annotation>> supportedOptionAnnotations()
	{
		return List.of(SilentOnce.class);
	}
}
