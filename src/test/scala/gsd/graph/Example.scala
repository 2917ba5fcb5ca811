/*
 * Runs each graph job once on fixed input and prints the result, with no checks. The clique jobs
 * and both traversals share g, and expandCliques runs on the reduced graph.
 */
package gsd.graph

import CliqueOperations._

/**
 * Builds small graphs from edge lists and prints what each job gives
 */
object Example
{
  def main(args: Array[String])
  {
    val g = GraphBuilder.mkDirectedGraph(List(1 -> 2, 2 -> 1, 2 -> 3, 3 -> 2, 3 -> 4, 4 -> 5))
    val reduced = g.reduceCliques
    println("findCliques:        " + g.findCliques)
    println("reduceCliques:      " + reduced.edges.toTuples)
    println("expandCliques:      " + reduced.expandCliques.edges.toTuples)
    println("breadthFirstSearch: " + g.breadthFirstSearch(1))
    println("mkGraphUsingBFS:    " + g.mkGraphUsingBFS(1).vertices)

    // WeightedGraph takes the vertices a, b and c from these keys.
    val w = new WeightedGraph(Map(("a","b") -> 1.0, ("b","c") -> 2.0, ("a","c") -> 3.0, ("c","b") -> 0.5))
    println("mkDownwardMST(a):   " + Prim.mkDownwardMST(w, "a").edges.toTuples)
    println("mkUpwardMST(c):     " + Prim.mkUpwardMST(w, "c").edges.toTuples)
  }
}
