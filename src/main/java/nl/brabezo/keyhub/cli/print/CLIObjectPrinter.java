package nl.brabezo.keyhub.cli.print;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.List;

/**
 * T is the value handed to the printer and E is one row or section. toElements splits T into E's,
 * and each E's values must line up with headers(T).
 */
public interface CLIObjectPrinter<T, E>
{
	DateTimeFormatter DATE_FORMATTER = DateTimeFormatter.ofPattern("uuuu-MM-dd HH:mm");

	/**
	 * Geef eventueel leesbare info terug die vant ot de console moet uitgevoerd worden
	 */
	default String preface(T value)
	{
		return null;
	}

	/**
	 * Print headers, default voor tabelview en csv, ook configureerbaar voor csv
	 */
	default boolean printHeaders(String outputFormat)
	{
		return true;
	}

	List<E> toElements(T value);

	List<String> headers(T value);

	List<String> values(E element);

	String sectionHeader(E element);

	List<OutputLine> sectionDetails(E element);

	/**
	 * Null passes through as null. The instant is shown in the JVM's default time zone, to the
	 * minute.
	 */
	static String format(Instant instant)
	{
		if (instant == null)
		{
			return null;
		}
		return DATE_FORMATTER.format(instant.atZone(ZoneId.systemDefault()));
	}

	/**
	 * Past instants come back as null, so an expired time shows as blank rather than as a stale
	 * date.
	 */
	static String formatFuture(Instant instant)
	{
		if (instant == null)
		{
			return null;
		}
		if (instant.isBefore(Instant.now()))
		{
			return null;
		}
		return DATE_FORMATTER.format(instant.atZone(ZoneId.systemDefault()));
	}
}
