/*
 * Converts command-line option strings into typed values for the airline parser, adding file
 * paths, java.time values and case-tolerant enum lookup on top of DefaultTypeConverter. The type
 * checks run in a fixed order and the first match wins; any type that matches none of them falls
 * through to the default conversion.
 */
package nl.brabezo.keyhub.cli.types;

import com.github.rvesse.airline.types.ConvertResult;
import com.github.rvesse.airline.types.DefaultTypeConverter;

import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZonedDateTime;

public class KeyHubCLITypeConverter extends DefaultTypeConverter
{
    @Override
    public Object convert(String name, Class<?> type, String value)
    {
        // Lets the base class validate the arguments before any parsing is attempted.
        checkArguments(name, type, value);

        if (Path.class.isAssignableFrom(type))
        {
            return Paths.get(value);
        }
        if (LocalDate.class.isAssignableFrom(type))
        {
            return LocalDate.parse(value);
        }
        if (LocalTime.class.isAssignableFrom(type))
        {
            return LocalTime.parse(value);
        }
        if (LocalDateTime.class.isAssignableFrom(type))
        {
            return LocalDateTime.parse(value);
        }
        if (Instant.class.isAssignableFrom(type))
        {
            return Instant.parse(value);
        }
        if (ZonedDateTime.class.isAssignableFrom(type))
        {
            return ZonedDateTime.parse(value);
        }

        // Enums try the exact text first, then its upper-case form, so 'red' would resolve to a
        // constant named RED; if both attempts fail, the default converter gets the original
        // value.
        if (Enum.class.isAssignableFrom(type))
        {
            ConvertResult result = tryConvertFromValueOf(name, type, value);
            if (result.wasSuccessful())
                return result.getConvertedValue();

            // Apparantly the Enum names are Uppercase
            result = tryConvertFromValueOf(name, type, value.toUpperCase());
            if (result.wasSuccessful())
                return result.getConvertedValue();
        }

        return super.convert(name, type, value);
    }

}
