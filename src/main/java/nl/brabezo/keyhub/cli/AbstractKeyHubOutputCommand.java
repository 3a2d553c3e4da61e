/*
 * Renders command results in the format chosen by the --output option: pretty-printed JSON from
 * the shared object mapper, aligned plain columns, per-element detail sections, or CSV. A
 * CLIObjectPrinter supplies the preface, elements, headers, row values and detail lines, and this
 * class only lays them out on the environment's output stream. Column widths come from the data,
 * so plain output buffers every row before printing the first.
 */
package nl.brabezo.keyhub.cli;

import com.github.rvesse.airline.annotations.Option;
import com.github.rvesse.airline.annotations.restrictions.AllowedValues;
import com.google.common.base.Strings;
import com.opencsv.CSVWriterBuilder;
import com.opencsv.RFC4180ParserBuilder;

import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import nl.brabezo.keyhub.cli.print.CLIObjectPrinter;
import nl.brabezo.keyhub.cli.print.OutputLine;
import nl.brabezo.keyhub.cli.restrictions.SilentOnce;

public abstract class AbstractKeyHubOutputCommand extends AbstractKeyHubCommand
{
	/**
	 * Gap added after every column except the last one.
	 */
	private static final int COLUMN_SPACING = 3;

	public static final String FMT_UUID = "%-36s";

	public static final String FMT_NAME = "%-32s";

	public static final String OUTPUT_JSON = "json";

	public static final String OUTPUT_PLAIN = "plain";

	public static final String OUTPUT_CSV = "csv";

	public static final String OUTPUT_DETAIL = "detail";

	@Option(name = "--output", description = "Select the output format.")
	@AllowedValues(allowedValues = { OUTPUT_JSON, OUTPUT_PLAIN, OUTPUT_DETAIL, OUTPUT_CSV })
	@SilentOnce
	private String output = OUTPUT_PLAIN;

	protected <T, E> void print(T value, CLIObjectPrinter<T, E> printer)
	{
		try
		{
			if (isJsonOutput())
			{
				// JSON output ignores the printer and serialises the whole value.
				env().out().println(restClientBuilder().getMapper().writerWithDefaultPrettyPrinter().writeValueAsString(value));
			}
			else if (isPlainOutput())
			{
				String preface = printer.preface(value);
				if (preface != null)
				{
					env().out().println(preface);
				}
				List<E> elements = printer.toElements(value);
				if (!elements.isEmpty())
				{
					List<String> headers = printer.headers(value);
					// Widths start at the header lengths when headers will be printed, and at zero
					// otherwise, so the widest cell or header sets each width.
					int[] widths = printer.printHeaders(output) ? headers.stream().mapToInt(String::length).toArray() : new int[headers.size()];
					List<List<String>> lines = new ArrayList<>(elements.size());
					for (E curElement : elements)
					{
						List<String> curLine = printer.values(curElement);
						// The last column is skipped because it is never padded. Each row must
						// hold at least as many values as there are headers. Example: headers ID
						// and NAME with row abc12 and x give widths 5 and 0, so the first cell is
						// padded to 8 characters.
						for (int colIndex = 0; colIndex < widths.length - 1; colIndex++)
						{
							String curColValue = Strings.nullToEmpty(curLine.get(colIndex));

							if (widths[colIndex] < curColValue.length())
							{
								widths[colIndex] = curColValue.length();
							}
						}
						lines.add(curLine);
					}
					// Zeroing the last width means a long final header or value never adds
					// trailing spaces to shorter lines.
					widths[widths.length - 1] = 0;
					if (printer.printHeaders(output))
					{
						printLine(widths, headers.stream().map(String::toUpperCase).collect(Collectors.toList()));
					}
					lines.forEach(line -> printLine(widths, line));
				}

			}
			else if (isDetailOutput())
			{
				String preface = printer.preface(value);
				if (preface != null)
				{
					env().out().println(preface);
				}
				List<E> elements = printer.toElements(value);
				if (!elements.isEmpty())
				{
					boolean first = true;
					int[] widths = null;
					for (E curElement : elements)
					{
						List<OutputLine> lines = printer.sectionDetails(curElement);
						if (!first)
						{
							env().out().println();
						}
						else
						{
							// The label width comes from the first element's lines only and is
							// reused for later elements, and the value column is left unpadded;
							// with no lines the width is 0.
							widths = new int[] { lines.stream().mapToInt(l -> l.header().length()).max().orElse(0), 0 };
							first = false;
						}
						if (printer.printHeaders(output))
						{
							env().out().println(printer.sectionHeader(curElement).toUpperCase());
						}
						for (OutputLine curLine : lines)
						{
							// A line whose value is null is dropped entirely, label included.
							if (curLine.value() != null)
							{
								printLine(widths, List.of(curLine.header(), curLine.value().toString()));
							}
						}
					}
				}
			}
			else
			{
				// Closing this writer at the end of the block also closes the environment's output
				// stream it wraps.
				try (OutputStreamWriter writer = new OutputStreamWriter(env().out(), StandardCharsets.UTF_8))
				{
					var csv = new CSVWriterBuilder(writer).withParser(new RFC4180ParserBuilder().build()).build();
					// Unlike plain output, the header row is still written when there are no
					// elements.
					List<E> elements = printer.toElements(value);
					if (printer.printHeaders(output))
					{
						List<String> headers = printer.headers(value);
						// The true flag makes OpenCSV quote every field.
						csv.writeNext(headers.toArray(String[]::new), true);
					}
					for (E curElement : elements)
					{
						// A missing value is an empty field, as in plain output, not the text "null".
						csv.writeNext(printer.values(curElement).stream().map(Strings::nullToEmpty).toArray(String[]::new), true);
					}
				}
			}
		}
		catch (IOException e)
		{
			// IO failures from JSON serialisation or CSV writing are rethrown unchecked, so
			// KeyHubCLI reports them and exits with code 1.
			throw new RuntimeException(e);
		}
	}

	protected boolean isJsonOutput()
	{
		return OUTPUT_JSON.equals(output);
	}

	protected boolean isPlainOutput()
	{
		return OUTPUT_PLAIN.equals(output);
	}

	protected boolean isDetailOutput()
	{
		return OUTPUT_DETAIL.equals(output);
	}

	private void printLine(int[] widths, List<String> line)
	{
		for (int colIndex = 0; colIndex < widths.length; colIndex++)
		{
			// Each cell is padded with spaces to its column width plus the spacing, and a null
			// cell prints as empty.
			env().out().print(Strings.padEnd(Strings.nullToEmpty(line.get(colIndex)), widths[colIndex] + (colIndex < widths.length - 1 ? COLUMN_SPACING : 0), ' '));
		}
		env().out().println();
	}
}
