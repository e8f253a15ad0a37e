/*
 * Package-scoped abstract Protocol type that adds no fields or methods.
 */
package ares.logic.ranklist;

import xio.Protocol;

abstract class __SGetCurRank__ extends Protocol {
}
