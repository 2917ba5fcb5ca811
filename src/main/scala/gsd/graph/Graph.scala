package gsd.graph

/**
 * A graph's edges: each source vertex with the set of its targets
 */
class MultiMap[T](val map: Map[T, Set[T]])
{
  def toTuples: List[(T,T)] = for ((src, tars) <- map.toList; tar <- tars.toList) yield src -> tar
}

object Graph
{
  def toMultiMap[T](pairs: Iterable[(T,T)]): MultiMap[T] =
    new MultiMap(pairs groupBy (_._1) map { case (src, es) => src -> es.map(_._2).toSet })
}

class Graph[T](val vertices: Set[T], val edges: MultiMap[T]) extends Traversals[T]
{
  def g = this

  def successors(v: T): Set[T] = edges.map.getOrElse(v, Set())
}
