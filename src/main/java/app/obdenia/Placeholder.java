/*
 * Final class with no members, usable only as an empty marker or instance.
 */
package app.obdenia;

public final class Placeholder
{
}
