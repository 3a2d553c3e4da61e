/*
 * Wraps one value as a single-element list and converts it to text with the supplied function, for
 * both the table row and the one-line detail section.
 */
package nl.brabezo.keyhub.cli.print;

import java.util.List;
import java.util.function.Function;

public class SimpleValuePrinter<T> implements CLIObjectPrinter<T, T>
{
	private Function<T, String> printer;

	public static <T> SimpleValuePrinter<T> of(Function<T, String> printer)
	{
		return new SimpleValuePrinter<T>(printer);
	}

	private SimpleValuePrinter(Function<T, String> printer)
	{
		this.printer = printer;
	}

	@Override
	public boolean printHeaders(String outputFormat)
	{
		// Headers are printed only for csv; any other format, including null, suppresses the
		// single "value" header.
		return "csv".equals(outputFormat);
	}

	@Override
	public List<T> toElements(T value)
	{
		return List.of(value);
	}

	@Override
	public List<String> headers(T value)
	{
		return List.of("value");
	}

	@Override
	public List<String> values(T element)
	{
		return List.of(printer.apply(element));
	}

	@Override
	public String sectionHeader(T element)
	{
		return null;
	}

	@Override
	public List<OutputLine> sectionDetails(T element)
	{
		return List.of(new OutputLine("value", printer.apply(element)));
	}
}
