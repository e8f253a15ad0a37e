package ares.logic.friends.relationnet;

import xio.Protocol;

/**
 * Empty abstract base that SOpenRelationNet extends; it adds nothing to Protocol.
 */
abstract class __SOpenRelationNet__ extends Protocol
{
}

// END OF FILE
