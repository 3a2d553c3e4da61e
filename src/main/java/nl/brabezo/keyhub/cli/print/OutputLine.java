/*
 * Pairs a label with a value of any type for one detail-section line.
 */
package nl.brabezo.keyhub.cli.print;

public record OutputLine(String header, Object value)
{
}
