/*
 * Empty abstract base that adds no members to xio.Protocol.
 */
package ares.logic.friends;

import xio.Protocol;

abstract class __STryUpdateTitleName__ extends Protocol { }
