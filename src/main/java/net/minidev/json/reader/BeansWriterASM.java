/*
 * Empty subclass of BeansWriter that adds no members or behavior.
 */
package net.minidev.json.reader;

public class BeansWriterASM extends BeansWriter
{
}
