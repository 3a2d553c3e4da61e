/*
 * Stand-in for the Brabezo KeyHub server, used by tests and for trying the CLI; not the real
 * server.
 */
package nl.brabezo.keyhub.stub;

import java.util.Collection;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The "q" and "sort" parameters of a query, over the named fields of one kind of object.
 * <p>
 * A q is one or more conditions joined by "and": field=value (equal), field!=value (not equal) or
 * field~value (contains, ignoring case), the value bare or in single or double quotes, such as
 * {@code uuid='...' and name~mail}. A q that is no such condition matches the default field by
 * contains. A sort value is "asc-field" or "desc-field"; several are applied in order.
 *
 * @param <T>
 *            the kind of object queried
 */
final class QueryFilter<T>
{
	private static final Pattern CONDITION = Pattern.compile(
		"\\s*(\\w+)\\s*(!=|=|~)\\s*(?:'([^']*)'|\"([^\"]*)\"|([^\\s'\"]+))\\s*(?:(?i:and)\\s+|$)");

	private final Map<String, Function<T, Object>> fields = new LinkedHashMap<>();

	private final String defaultField;

	/**
	 * @param defaultField
	 *            the field matched by a q that is no condition
	 */
	QueryFilter(String defaultField)
	{
		this.defaultField = defaultField;
	}

	/**
	 * Adds a field; it may give a collection, which matches when one of its elements does.
	 */
	QueryFilter<T> field(String name, Function<T, Object> getter)
	{
		fields.put(name, getter);
		return this;
	}

	/**
	 * The predicate of a q; null or blank matches everything, an unknown field fails with 400.
	 */
	Predicate<T> parse(String q)
	{
		Predicate<T> ret = t -> true;
		if (q == null || q.isBlank())
			return ret;
		Matcher m = CONDITION.matcher(q);
		if (!m.lookingAt())
			return contains(defaultField, q.trim());
		int pos = 0;
		while (pos < q.length())
		{
			m.region(pos, q.length());
			if (!m.lookingAt())
				throw StubError.rest(400, "Cannot parse the query at: " + q.substring(pos));
			String value = m.group(3) != null ? m.group(3) : m.group(4) != null ? m.group(4) : m.group(5);
			Predicate<T> condition = switch (m.group(2))
			{
				case "=" -> equal(m.group(1), value);
				case "!=" -> equal(m.group(1), value).negate();
				default -> contains(m.group(1), value);
			};
			ret = ret.and(condition);
			pos = m.end();
		}
		return ret;
	}

	/**
	 * Matches when the field, or one of its elements, equals the value; an absent field equals "".
	 */
	Predicate<T> equal(String field, String value)
	{
		Function<T, Object> getter = field(field);
		return t -> values(getter.apply(t)).stream().anyMatch(value::equals);
	}

	/**
	 * Matches when the field, or one of its elements, contains the value, ignoring case.
	 */
	Predicate<T> contains(String field, String value)
	{
		Function<T, Object> getter = field(field);
		String lower = value.toLowerCase();
		return t -> values(getter.apply(t)).stream().anyMatch(v -> v.toLowerCase().contains(lower));
	}

	/**
	 * The order of the sort parameters, by text ignoring case; absent values sort first.
	 */
	Comparator<T> sort(List<String> sorts)
	{
		Comparator<T> ret = (a, b) -> 0;
		for (String sort : sorts)
		{
			int dash = sort.indexOf('-');
			String direction = dash < 0 ? "" : sort.substring(0, dash);
			if (!direction.equals("asc") && !direction.equals("desc"))
				throw StubError.rest(400, "Sort must be asc-<field> or desc-<field>, not " + sort);
			Function<T, Object> getter = field(sort.substring(dash + 1));
			Comparator<T> one = Comparator.comparing(t -> String.join(",", values(getter.apply(t))),
				String.CASE_INSENSITIVE_ORDER);
			ret = ret.thenComparing(direction.equals("asc") ? one : one.reversed());
		}
		return ret;
	}

	private Function<T, Object> field(String name)
	{
		Function<T, Object> getter = fields.get(name);
		if (getter == null)
			throw StubError.rest(400, "Unknown field " + name + ", known are " + fields.keySet());
		return getter;
	}

	private static List<String> values(Object value)
	{
		if (value instanceof Collection<?> c)
			return c.stream().map(String::valueOf).toList();
		return List.of(value == null ? "" : value.toString());
	}
}
