package baubles.api;

// Stand-in for the Baubles API's slot types.
public enum BaubleType
{
    AMULET
}
