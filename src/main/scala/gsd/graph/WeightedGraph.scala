package gsd.graph

/**
 * A directed graph with a weight on each edge; its vertices are the edges' ends
 */
class WeightedGraph[V](weights: Map[(V,V), Double])
  extends Graph[V](weights.keySet.flatMap(e => Set(e._1, e._2)), Graph.toMultiMap(weights.keys))
{
  def weight(e: (V,V)): Double = weights(e)
}
